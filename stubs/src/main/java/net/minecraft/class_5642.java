// Stand-in for Minecraft's SetEnchantmentsLootFunction.
package net.minecraft;

import java.util.*;

public class class_5642 {
    public static class class_6158 {
        public final Map<class_6880<class_1887>, class_44> enchantments = new HashMap<>();

        public class_6158 method_35539(class_6880<class_1887> enchantment, class_44 level) { enchantments.put(enchantment, level); return this; }
    }
}
