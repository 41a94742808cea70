// Stand-in for Minecraft's World: keeps the entity statuses sent.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final List<Map.Entry<class_1297, Byte>> sentStatuses = new ArrayList<>();

    public void method_8421(class_1297 entity, byte status) { sentStatuses.add(Map.entry(entity, status)); }
}
