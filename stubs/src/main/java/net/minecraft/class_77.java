// Stand-in for Minecraft's ItemEntry, its own builder.
package net.minecraft;

import java.util.*;

public class class_77 {
    public final class_1792 item;
    public int weight = 1;
    public final List<class_5642.class_6158> functions = new ArrayList<>();

    private class_77(class_1792 item) { this.item = item; }

    public static class_77 method_411(class_1792 item) { return new class_77(item); }
    public class_77 method_437(int weight) { this.weight = weight; return this; }
    /**
     * Keeps the function builder unbuilt; Minecraft's entry builder builds each function.
     */
    public class_77 method_438(class_5642.class_6158 function) { functions.add(function); return this; }
}
