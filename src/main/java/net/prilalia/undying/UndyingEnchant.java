/*
 * Registers three Fabric server event handlers when the mod starts, all built around the
 * enchantment with id undying in this mod's namespace. On a death, getUndyingSlot looks for a worn
 * armor slot carrying that enchantment. If it finds one, the handler cancels the death, restores
 * the entity to 1 health with fresh effects and, for non-players, raises a use count kept in the
 * item's custom data. getUndyingSlot compares that count against a limit of 3. On entity load, a
 * few class_1642 or class_1547 mobs get one random armor piece with the enchantment, plus a tag so
 * the gear is given only once. Two loot tables gain an extra pool that can yield an item with the
 * enchantment.
 */
package net.prilalia.undying;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1547;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5642;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_9279;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UndyingEnchant implements ModInitializer {
    public static final String MOD_ID = "undying";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Инициализация мода Undying Enchant...");

        // Обработка смерти с зачарованными предметами
        ServerLivingEntityEvents.ALLOW_DEATH.register((livingEntity, damageSource, damageAmount) -> {
            // Under Fabric's ALLOW_DEATH contract, returning true lets the death happen and
            // returning false cancels it. Damage matching class_8103.field_42242 skips the whole
            // check, so such deaths always go ahead.
            if (!damageSource.method_48789(class_8103.field_42242)) {
                class_1304 usedSlot = getUndyingSlot(livingEntity);
                if (usedSlot != null) {
                    // The worn stack is captured before anything changes, so the use count is
                    // raised on the same item that saved the entity.
                    class_1799 stack = livingEntity.method_6118(usedSlot);

                    // Воскрешение
                    livingEntity.method_6033(1.0F);
                    // Effects are cleared before the new ones are added, so nothing the entity had
                    // before, good or bad, survives the revive.
                    livingEntity.method_6012(); // Убираем все эффекты

                    // Положительные эффекты
                    livingEntity.method_6092(new class_1293(class_1294.field_5898, 100, 1)); // Поглощение 2
                    livingEntity.method_6092(new class_1293(class_1294.field_5924, 900, 1)); // Регенерация 2
                    livingEntity.method_6092(new class_1293(class_1294.field_5918, 800, 0)); // Огнестойкость

                    // Визуальный эффект
                    livingEntity.method_37908().method_8421(livingEntity, (byte) 35); // EntityStatuses.USE_TOTEM_OF_UNDYING

                    // Увеличение счетчика использований только для не-игроков
                    if (!(livingEntity instanceof class_1657)) {
                        incrementUndyingUses(stack);
                    }

                    return false;
                }
            }
            return true;
        });

        ServerEntityEvents.ENTITY_LOAD.register((entity, serverWorld) -> {
            boolean isZombie = entity instanceof class_1642;
            boolean isSkeleton = entity instanceof class_1547;

            // The pattern binding gives a class_1309-typed mob for the calls below.
            if ((isZombie || isSkeleton) && entity instanceof class_1309 mob) {
                // Gear is only considered when method_23886 on the world and method_8311 at the
                // mob's block position both return true.
                if (serverWorld.method_23886() && serverWorld.method_8311(mob.method_24515())) {
                    class_5819 random = mob.method_59922();
                    // Метка, чтобы не выдавать броню одному мобу повторно
                    if (random.method_43048(100) < 5 && !mob.method_5752().contains("undying_checked")) {
                        // The tag is set before the registry lookup. A mob whose roll passed is
                        // therefore marked even when the enchantment is missing and no armor is
                        // given.
                        mob.method_5780("undying_checked");

                        // Получение реестра зачарований
                        class_2378<class_1887> enchantmentRegistry = serverWorld.method_30349().method_30530(class_7924.field_41265);
                        class_5321<class_1887> undyingKey = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(MOD_ID, "undying"));
                        // This is empty when the key is not in the world's registry, and then
                        // nothing is equipped.
                        Optional<class_6880.class_6883<class_1887>> undyingEnchantment = enchantmentRegistry.method_40264(undyingKey);

                        if (undyingEnchantment.isPresent()) {
                            class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
                            class_1304 targetSlot = slots[random.method_43048(slots.length)];

                            // Определение типа брони в зависимости от слота и случайного значения (0-2)
                            int armorType = random.method_43048(3);
                            class_1799 armorPiece;
                            switch (targetSlot) {
                                case field_6169: // Шлем
                                    switch (armorType) {
                                        case 0 -> armorPiece = new class_1799(class_1802.field_8267); // Leather Helmet
                                        case 1 -> armorPiece = new class_1799(class_1802.field_8283); // Chainmail Helmet
                                        default -> armorPiece = new class_1799(class_1802.field_8862); // Golden Helmet
                                    }
                                    break;
                                case field_6174: // Нагрудник
                                    switch (armorType) {
                                        case 0 -> armorPiece = new class_1799(class_1802.field_8577); // Leather Chestplate
                                        case 1 -> armorPiece = new class_1799(class_1802.field_8873); // Chainmail Chestplate
                                        default -> armorPiece = new class_1799(class_1802.field_8678); // Golden Chestplate
                                    }
                                    break;
                                case field_6172: // Ноги
                                    switch (armorType) {
                                        case 0 -> armorPiece = new class_1799(class_1802.field_8570); // Leather Leggings
                                        case 1 -> armorPiece = new class_1799(class_1802.field_8218); // Chainmail Leggings
                                        default -> armorPiece = new class_1799(class_1802.field_8416); // Golden Leggings
                                    }
                                    break;
                                case field_6166: // Ботинки
                                    switch (armorType) {
                                        case 0 -> armorPiece = new class_1799(class_1802.field_8370); // Leather Boots
                                        case 1 -> armorPiece = new class_1799(class_1802.field_8313); // Chainmail Boots
                                        default -> armorPiece = new class_1799(class_1802.field_8753); // Golden Boots
                                    }
                                    break;
                                // This branch is not reached with the four slots above. It keeps
                                // armorPiece definitely assigned under Java's rules.
                                default:
                                    armorPiece = class_1799.field_8037; // Пустой стек
                                    break;
                            }

                            // Зачарование предмета
                            class_9304.class_9305 builder = new class_9304.class_9305(armorPiece.method_57825(class_9334.field_49633, class_9304.field_49385));
                            builder.method_57550(undyingEnchantment.get(), 1);
                            // Writing the built component back is what puts level 1 of the
                            // enchantment on the item before it is equipped.
                            armorPiece.method_57379(class_9334.field_49633, builder.method_57549());
                            mob.method_5673(targetSlot, armorPiece);

                            // mob is typed only as class_1309, so it is cast to its concrete type
                            // to call method_5946 with 0.1f for the slot just filled.
                            if (isZombie) {
                                ((class_1642) mob).method_5946(targetSlot, 0.1f);
                            } else if (isSkeleton) {
                                ((class_1547) mob).method_5946(targetSlot, 0.1f);
                            }
                        }
                    }
                }
            }
        });

        // Добавление энчантов в лут
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Only the loot tables class_39.field_251 and class_39.field_885 are changed; every
            // other key passes through untouched.
            if (key.equals(class_39.field_251) || key.equals(class_39.field_885)) {
                class_7225.class_7226<class_1887> enchantmentRegistry = registries.method_46762(class_7924.field_41265);
                // The entry is fetched with method_46747 directly, with no presence check like the
                // one used when equipping mobs.
                class_6880.class_6883<class_1887> undyingEnchantment = enchantmentRegistry.method_46747(
                        class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(MOD_ID, "undying")));

                // The pool rolls once and picks by weight: 30 for class_1802.field_8598 enchanted
                // at level 1, and 70 for class_1802.field_8162. On average 30 of every 100 rolls
                // give the enchanted item.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_351(class_77.method_411(class_1802.field_8598)
                                .method_437(30)
                                .method_438(new class_5642.class_6158().method_35539(undyingEnchantment, class_44.method_32448(1))))
                        .method_351(class_77.method_411(class_1802.field_8162).method_437(70));

                // The pool is added alongside the table's own pools, so its normal loot still
                // drops.
                tableBuilder.method_336(poolBuilder);
            }
        });
    }

    // Метод для получения слота с бессмертием
    private class_1304 getUndyingSlot(class_1309 entity) {
        class_2960 targetEnchantment = class_2960.method_60655(MOD_ID, "undying");
        // Slots are checked head, chest, legs, then feet, and the first qualifying one wins. A
        // non-player piece already at 3 uses is passed over and the search moves on, so each
        // enchanted piece gives a mob its own 3 revives.
        for (class_1304 slot : new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
            class_1799 stack = entity.method_6118(slot);
            if (!stack.method_7960()) {
                class_9304 enchantments = stack.method_58657();
                for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
                    if (entry.getKey().method_40226(targetEnchantment)) {
                        if (entity instanceof class_1657) {
                            return slot; // Для игроков без лимита
                        } else if (getUndyingUses(stack) < 3) {
                            return slot; // Для не-игроков с лимитом 3
                        }
                    }
                }
            }
        }
        // null makes the death handler let the entity die.
        return null;
    }

    // Метод для получения количества использований
    private int getUndyingUses(class_1799 stack) {
        class_9279 customData = stack.method_57824(class_9334.field_49628);
        // Missing custom data and a missing key both read as 0 uses.
        if (customData != null && customData.method_57450("undying_uses")) {
            return customData.method_57461().method_10550("undying_uses");
        }
        return 0;
    }

    // Метод для увеличения счетчика использований
    private void incrementUndyingUses(class_1799 stack) {
        // Falls back to the empty field_49302 default when the stack has no custom data, then
        // reads, raises and writes back undying_uses. The write-back is what stores the new count
        // on the item.
        class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = customData.method_57461();
        int currentUses = nbt.method_10550("undying_uses");
        nbt.method_10569("undying_uses", currentUses + 1);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
}
