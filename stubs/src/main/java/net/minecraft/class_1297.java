// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.*;

public class class_1297 {
    public class_1937 world;
    public class_2338 pos = new class_2338(0, 64, 0);
    public class_5819 random = new Random()::nextInt;
    private final Set<String> tags = new HashSet<>();

    public class_1937 method_37908() { return world; }
    public class_2338 method_24515() { return pos; }
    public class_5819 method_59922() { return random; }
    public Set<String> method_5752() { return tags; }
    /**
     * No 1024-tag limit or boolean result, unlike Minecraft.
     */
    public void method_5780(String tag) { tags.add(tag); }
}
