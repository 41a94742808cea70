// Stand-in for Minecraft's LootTable.
package net.minecraft;

import java.util.*;

public class class_52 {
    public static class class_53 {
        /**
         * Public here; Minecraft's builder keeps its pools private.
         */
        public final List<class_55.class_56> pools = new ArrayList<>();

        public void method_336(class_55.class_56 pool) { pools.add(pool); }
    }
}
