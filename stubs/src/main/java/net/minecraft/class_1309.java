// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public float health = 20;
    public boolean dead;
    public final List<class_1293> effects = new ArrayList<>();
    private final Map<class_1304, class_1799> equipment = new HashMap<>();

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    /**
     * Unclamped, unlike Minecraft's setHealth.
     */
    public void method_6033(float health) { this.health = health; }
    public void method_6012() { effects.clear(); }
    public void method_6092(class_1293 effect) { effects.add(effect); }

    /** damage: at health 0 or less, the entity dies if ALLOW_DEATH allows it. */
    public void method_5643(class_1282 source, float amount) {
        // Raw amount: no armour, invulnerability or totem checks, unlike Minecraft.
        health -= amount;
        if (health <= 0) dead = ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount);
    }
}
