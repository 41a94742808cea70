// Stand-in for Minecraft's DynamicRegistryManager.
package net.minecraft;

public class class_5455 implements class_7225.class_7874 {
    /**
     * Never throws; Minecraft does for unknown keys.
     */
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> registry) { return new class_2378<>(registry); }

    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry) { return method_30530(registry); }
}
