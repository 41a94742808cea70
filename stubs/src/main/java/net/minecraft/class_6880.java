// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
    boolean method_40226(class_2960 id);

    /**
     * Equal by key; Minecraft's references compare by identity.
     */
    record class_6883<T>(class_5321<T> key) implements class_6880<T> {
        public boolean method_40226(class_2960 id) { return key.value().equals(id); }

        public String toString() { return key.value().toString(); }
    }
}
