// Stand-in for Minecraft's MobEntity.
package net.minecraft;

import java.util.*;

public class class_1308 extends class_1309 {
    /**
     * Only set slots; Minecraft defaults every slot's chance.
     */
    public final Map<class_1304, Float> dropChances = new HashMap<>();

    public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }
}
