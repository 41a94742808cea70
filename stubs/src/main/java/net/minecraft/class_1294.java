// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    /**
     * Key-only holders; Minecraft's carry the effect itself.
     */
    public static final class_6880<class_1291> field_5898 = of("absorption"), field_5924 = of("regeneration"), field_5918 = of("fire_resistance");

    static class_6880<class_1291> of(String path) {
        return new class_6880.class_6883<>(new class_5321<>(class_2960.method_60655("minecraft", "mob_effect"), class_2960.method_60655("minecraft", path)));
    }
}
