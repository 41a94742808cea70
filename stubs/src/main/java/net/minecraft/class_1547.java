// Stand-in for Minecraft's AbstractSkeletonEntity.
package net.minecraft;

public class class_1547 extends class_1308 {}
