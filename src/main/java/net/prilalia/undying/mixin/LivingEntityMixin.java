/*
 * A mixin on class_1309 with no members, so nothing changes.
 */
package net.prilalia.undying.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
}
