// Stand-in for Minecraft's Registry: holds ns:path when data/ns/<registry>/path.json is on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.Optional;

public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<?> key;

    public class_2378(class_5321<?> key) { this.key = key; }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entry) {
        // Ignores the registry key's namespace.
        String file = "/data/" + entry.value().namespace() + "/" + key.value().path() + "/" + entry.value().path() + ".json";
        try (var in = new InputStreamReader(getClass().getResourceAsStream(file))) {
            JsonParser.parseReader(in);
            return Optional.of(new class_6880.class_6883<>(entry));
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    /**
     * Throws NoSuchElementException when absent; Minecraft's getOrThrow throws
     * IllegalStateException.
     */
    public class_6880.class_6883<T> method_46747(class_5321<T> entry) { return method_40264(entry).orElseThrow(); }
}
