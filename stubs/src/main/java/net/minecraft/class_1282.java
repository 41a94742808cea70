// Stand-in for Minecraft's DamageSource: the damage type's tags are inputs.
package net.minecraft;

import java.util.List;

public record class_1282(class_6862<?>... tags) {
    public boolean method_48789(class_6862<?> tag) { return List.of(tags).contains(tag); }
}
