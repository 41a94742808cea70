// Example start: plays the host (Fabric Loader and the game) through the stand-in.
package example;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.*;
import net.prilalia.undying.UndyingEnchantment;

public class HostExample {
    public static final List<Object> entrypoints = new ArrayList<>();

    /** Reads fabric.mod.json, then creates and calls each main and client entrypoint; once per JVM. */
    public static void start() throws Exception {
        if (!entrypoints.isEmpty()) return;
        JsonObject named = json("/fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : named.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        // Client entrypoints run here unconditionally; Fabric Loader runs them only in a client
        // environment.
        for (JsonElement name : named.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    public static JsonObject json(String file) {
        return JsonParser.parseReader(new InputStreamReader(HostExample.class.getResourceAsStream(file))).getAsJsonObject();
    }

    static Object create(JsonElement name) throws Exception {
        // Needs a public no-argument constructor; Fabric Loader's default adapter also accepts
        // Class::member references.
        entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        return entrypoints.get(entrypoints.size() - 1);
    }

    public static class_1799 undyingPiece(class_1792 item) {
        var enchantments = new class_9304.class_9305(class_9304.field_49385);
        enchantments.method_57550(new class_6880.class_6883<>(UndyingEnchantment.UNDYING), 1);
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49633, enchantments.method_57549());
        return stack;
    }

    public static int uses(class_1799 stack) {
        return stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10550("undying_uses");
    }

    public static List<class_55.class_56> loadTable(class_5321<class_52> key) {
        var table = new class_52.class_53();
        // Always passes VANILLA and an empty builder, whatever the table's actual source and
        // contents.
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, LootTableSource.VANILLA, new class_5455());
        return table.pools;
    }

    public static void main(String[] args) throws Exception {
        start();
        class_3218 night = new class_3218(), day = new class_3218();
        night.night = true;
        for (class_3218 world : List.of(night, day)) {
            System.out.println((world.night ? "Night" : "Day") + ", 400 mobs loaded:");
            for (int i = 0; i < 400; i++) {
                class_1308 mob = i % 2 == 0 ? new class_1642() : new class_1547();
                world.method_8649(mob);
                mob.dropChances.forEach((slot, chance) -> System.out.println("  " + mob.method_6118(slot).item.name() + " " + mob.method_6118(slot).method_58657().levels() + ", drop chance " + chance));
            }
        }
        for (class_1309 entity : List.of(new class_1642(), new class_1657())) {
            day.method_8649(entity);
            entity.method_5673(class_1304.field_6174, undyingPiece(class_1802.field_8873));
            for (int hit = 1; hit <= 4; hit++) {
                day.sentStatuses.clear();
                entity.method_5643(new class_1282(), 100);
                System.out.printf("%s, lethal hit %d: dead %s, health %s, effects %s, statuses %s, uses %d%n", entity.getClass().getSimpleName(), hit,
                        entity.dead, entity.health, entity.effects.size(), day.sentStatuses.size(), uses(entity.method_6118(class_1304.field_6174)));
            }
        }
        for (var key : List.of(class_39.field_251, class_39.field_885, class_39.of("chests/simple_dungeon"))) {
            System.out.println("Loot table " + key.value() + ", pools added:");
            for (class_55.class_56 pool : loadTable(key)) {
                pool.entries.forEach(entry -> System.out.println("  " + entry.item.name() + " weight " + entry.weight + " " + entry.functions.stream().map(f -> f.enchantments).toList()));
            }
        }
    }
}
