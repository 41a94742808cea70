// Stand-in for Minecraft's MinecraftServer (a mixin target).
package net.minecraft.server;

public class MinecraftServer {
    protected void method_3735() {}
}
