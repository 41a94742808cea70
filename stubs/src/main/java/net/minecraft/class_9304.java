// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.*;
import java.util.Set;

public record class_9304(Object2IntOpenHashMap<class_6880<class_1887>> levels) {
    public static final class_9304 field_49385 = new class_9304(new Object2IntOpenHashMap<>());

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return levels.object2IntEntrySet(); }

    public static class class_9305 {
        private final Object2IntOpenHashMap<class_6880<class_1887>> levels;

        public class_9305(class_9304 component) { levels = component.levels.clone(); }

        /**
         * Keeps any level; Minecraft's removes nonpositive ones, caps at 255.
         */
        public void method_57550(class_6880<class_1887> enchantment, int level) { levels.put(enchantment, level); }
        public class_9304 method_57549() { return new class_9304(levels.clone()); }
    }
}
