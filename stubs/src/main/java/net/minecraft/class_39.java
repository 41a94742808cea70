// Stand-in for Minecraft's LootTables.
package net.minecraft;

public class class_39 {
    public static final class_5321<class_52> field_251 = of("chests/buried_treasure"), field_885 = of("chests/desert_pyramid");

    /**
     * Minecraft's LootTables has no such public method.
     */
    public static class_5321<class_52> of(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "loot_table"), class_2960.method_60655("minecraft", path));
    }
}
