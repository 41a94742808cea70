/*
 * Defines the registry key for the enchantment named undying under the mod's ID, in the registry
 * UndyingEnchant reads class_1887 entries from.
 */
package net.prilalia.undying;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class UndyingEnchantment {
    public static final class_5321<class_1887> UNDYING = class_5321.method_29179(
            class_7924.field_41265, class_2960.method_60655(UndyingEnchant.MOD_ID, "undying")
    );
}
