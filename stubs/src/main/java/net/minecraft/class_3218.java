// Stand-in for Minecraft's ServerWorld: night and roofed positions are inputs.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public boolean night;
    public final Set<class_2338> roofed = new HashSet<>();
    private final class_5455 registries = new class_5455();

    public boolean method_23886() { return night; }
    public boolean method_8311(class_2338 pos) { return !roofed.contains(pos); }
    public class_5455 method_30349() { return registries; }

    /** spawnEntity: loading the entity into this world fires ENTITY_LOAD. */
    public void method_8649(class_1297 entity) {
        entity.world = this;
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
    }
}
