// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /**
     * Not put in Item.REGISTRY, unlike the registered item.
     */
    public static final Item field_151079_bi = new Item().setRegistryName("minecraft", "ender_pearl");
}
