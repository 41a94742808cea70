// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

@SuppressWarnings("unchecked")
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
    public final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this.item = item; }

    /**
     * Checks the item only; Minecraft also treats a zero count as empty.
     */
    public boolean method_7960() { return item == class_1802.field_8162; }
    public class_9304 method_58657() { return method_57825(class_9334.field_49633, class_9304.field_49385); }
    public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }
    public <T> T method_57825(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
}
