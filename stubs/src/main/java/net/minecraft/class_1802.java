// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Records: equal names make equal items, unlike Minecraft's identity-compared items.
     */
    public static final class_1792
            field_8267 = new class_1792("leather_helmet"),
            field_8283 = new class_1792("chainmail_helmet"),
            field_8862 = new class_1792("golden_helmet"),
            field_8577 = new class_1792("leather_chestplate"),
            field_8873 = new class_1792("chainmail_chestplate"),
            field_8678 = new class_1792("golden_chestplate"),
            field_8570 = new class_1792("leather_leggings"),
            field_8218 = new class_1792("chainmail_leggings"),
            field_8416 = new class_1792("golden_leggings"),
            field_8370 = new class_1792("leather_boots"),
            field_8313 = new class_1792("chainmail_boots"),
            field_8753 = new class_1792("golden_boots"),
            field_8598 = new class_1792("enchanted_book"),
            field_8162 = new class_1792("air");
}
