/*
 * Drives the mod through HostExample: startMod runs its entrypoints once, then tests spawn
 * entities, equip undying-enchanted armour, deal 100-point hits and check health, death, effects,
 * per-stack use counts, night-spawn gear and added loot pools. Spawning fires the load listener at
 * once, so spawn installs the roll sequence first. The day and night worlds are new for each test
 * instance, but the entrypoint list and every event's listener list are static and shared by all
 * tests.
 */
package net.prilalia.undying;

import static example.HostExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.*;
import net.prilalia.undying.client.UndyingEnchantClient;
import org.junit.jupiter.api.*;

class UndyingEnchantTest {
    /**
     * Stub holders are records equal by key, so this matches the holder undyingPiece puts on
     * stacks.
     */
    static final class_6880<class_1887> UNDYING = new class_6880.class_6883<>(UndyingEnchantment.UNDYING);
    final class_3218 day = new class_3218(), night = new class_3218();

    @BeforeAll
    static void startMod() throws Exception {
        start();
    }

    /**
     * Draws ignore the bound and return rolls in order, and are installed before loading; a draw
     * past the last roll throws NoSuchElementException.
     */
    static <T extends class_1309> T spawn(class_3218 world, T entity, int... rolls) {
        var next = Arrays.stream(rolls).iterator();
        entity.random = bound -> next.nextInt();
        world.method_8649(entity);
        return entity;
    }

    static class_1799 wear(class_1309 entity, class_1304 slot, class_1792 item) {
        entity.method_5673(slot, undyingPiece(item));
        return entity.method_6118(slot);
    }

    static void hit(class_1309 entity, int times) {
        // 100 damage exceeds both the starting 20 and the 1 left after a save, so every hit
        // reaches ALLOW_DEATH.
        for (int i = 0; i < times; i++) entity.method_5643(new class_1282(), 100);
    }

    @Test
    void startCallsBothEntrypointsAndRegistersEachHookOnce() {
        assertEquals(List.of(UndyingEnchant.class, UndyingEnchantClient.class), entrypoints.stream().map(Object::getClass).toList());
        // Listener lists are static, so a duplicate registration by either entrypoint shows as a
        // count above one.
        assertEquals(List.of(1, 1, 1), List.of(ServerLivingEntityEvents.ALLOW_DEATH.listeners.size(),
                ServerEntityEvents.ENTITY_LOAD.listeners.size(), LootTableEvents.MODIFY.listeners.size()));
    }

    @Test
    void mixinConfigsNameLoadableMixins() throws Exception {
        List<String> mixins = new ArrayList<>();
        for (var file : json("/fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject config = json("/" + file.getAsString());
            // A config with a client array is read from that array instead; Class.forName fails
            // the test for any name that cannot load.
            for (var name : config.getAsJsonArray(config.has("client") ? "client" : "mixins")) {
                mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()).getSimpleName());
            }
        }
        assertEquals(List.of("ExampleMixin", "LivingEntityMixin", "ExampleClientMixin"), mixins);
    }

    @Test
    void enchantmentIsInTheWorldsRegistry() {
        // Resolves only if the enchantment's JSON is on the classpath and parses; otherwise
        // orElseThrow fails the test.
        assertEquals(UNDYING, new class_5455().method_30530(class_7924.field_41265).method_46747(UndyingEnchantment.UNDYING));
    }

    @Test
    void undyingPieceCancelsDeathOthersDie() {
        class_1642 zombie = spawn(day, new class_1642()), bare = spawn(day, new class_1642());
        // This effect is absent from the expected list below, so the save clears effects before
        // adding its three.
        zombie.method_6092(new class_1293(class_1294.field_5918, 20, 3));
        wear(zombie, class_1304.field_6174, class_1802.field_8873);
        bare.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8873));
        hit(zombie, 1);
        hit(bare, 1);
        assertEquals(List.of(1f, false, true), List.of(zombie.health, zombie.dead, bare.dead));
        assertEquals(List.of(new class_1293(class_1294.field_5898, 100, 1), new class_1293(class_1294.field_5924, 900, 1),
                new class_1293(class_1294.field_5918, 800, 0)), zombie.effects);
        // One status, 35, is sent for zombie only; bare's death sends none.
        assertEquals(List.of(Map.entry(zombie, (byte) 35)), day.sentStatuses);
    }

    @Test
    void mobPiecesSaveThreeTimesEachInSlotOrder() {
        class_1642 zombie = spawn(day, new class_1642());
        // Legs is worn first, but head comes earlier in slot order, so saves 1 to 3 count on head
        // and 4 to 6 on legs: save 5 gives head 3, legs 2.
        class_1799 legs = wear(zombie, class_1304.field_6172, class_1802.field_8570), head = wear(zombie, class_1304.field_6169, class_1802.field_8267);
        for (int save = 1; save <= 6; save++) {
            hit(zombie, 1);
            assertEquals(List.of(1f, false, Math.min(save, 3), Math.max(save - 3, 0)), List.of(zombie.health, zombie.dead, uses(head), uses(legs)));
        }
        hit(zombie, 1);
        assertTrue(zombie.dead);
    }

    @Test
    void playerIsNeverLimitedNorCounted() {
        class_1657 player = spawn(day, new class_1657());
        class_1799 chestplate = wear(player, class_1304.field_6174, class_1802.field_8577);
        hit(player, 5);
        assertEquals(List.of(1f, false), List.of(player.health, player.dead));
        // No custom data at all after five saves, so nothing is counted on a player's stack.
        assertNull(chestplate.method_57824(class_9334.field_49628));
        // A bypasses_invulnerability source kills despite the chestplate.
        player.method_5643(new class_1282(class_8103.field_42242), 100);
        assertTrue(player.dead);
    }

    @Test
    void zombieAndSkeletonAtNightGetUndyingArmour() {
        night.night = true;
        assertGear(spawn(night, new class_1642(), 4, 0, 0), class_1304.field_6169, class_1802.field_8267);
        assertGear(spawn(night, new class_1547(), 0, 3, 2), class_1304.field_6166, class_1802.field_8753);
    }

    static void assertGear(class_1308 mob, class_1304 slot, class_1792 item) {
        class_1799 piece = mob.method_6118(slot);
        // Map.of(slot, 0.1f) also shows that no other slot got a drop chance.
        assertEquals(List.of(true, item, Map.of(UNDYING, 1), Map.of(slot, 0.1f)),
                List.of(mob.method_5752().contains("undying_checked"), piece.item, piece.method_58657().levels(), mob.dropChances));
    }

    @Test
    void noArmourUnlessNightSkyRollAndUntagged() {
        night.night = true;
        class_1642 tagged = new class_1642(), roofed = new class_1642();
        tagged.method_5780("undying_checked");
        // Stores the position as roofed's pos and marks it so method_8311 reports no sky there.
        night.roofed.add(roofed.pos = new class_2338(0, 40, 0));
        for (class_1309 mob : List.of(spawn(day, new class_1642(), 0, 0, 0), spawn(night, roofed, 0, 0, 0),
                spawn(night, new class_1547(), 5, 0, 0), spawn(night, tagged, 0, 0, 0), spawn(night, new class_1308(), 0, 0, 0))) {
            assertTrue(Arrays.stream(class_1304.values()).allMatch(slot -> mob.method_6118(slot).method_7960()));
            // Only the pre-tagged mob has the tag, so passed-over mobs are not marked.
            assertEquals(mob == tagged, mob.method_5752().contains("undying_checked"));
        }
    }

    @Test
    void treasureChestsGetABookPoolOthersNothing() {
        for (var key : List.of(class_39.field_251, class_39.field_885)) {
            List<class_55.class_56> pools = loadTable(key);
            class_77 book = pools.get(0).entries.get(0), air = pools.get(0).entries.get(1);
            // Book weight 30 against air weight 70 gives the book 30 chances in 100 on the single
            // roll.
            assertEquals(List.of(1, 1f, 2, class_1802.field_8598, 30, Map.of(UNDYING, class_44.method_32448(1)), class_1802.field_8162, 70, List.of()),
                    List.of(pools.size(), pools.get(0).rolls.value(), pools.get(0).entries.size(), book.item, book.weight,
                            book.functions.get(0).enchantments, air.item, air.weight, air.functions));
        }
        // loadTable starts from an empty builder, so any pool could only come from the listener.
        assertTrue(loadTable(class_39.of("chests/simple_dungeon")).isEmpty());
    }
}
