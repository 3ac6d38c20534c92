// Stand-in for Minecraft's DataSerializers.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<>();
    public static final DataSerializer<ItemStack> field_187196_f = new DataSerializer<>();
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<>();
}
