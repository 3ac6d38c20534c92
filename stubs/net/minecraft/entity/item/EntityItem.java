// Stand-in for Minecraft's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public final ItemStack stack;

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
        // Unlike Minecraft's, gives no random spin or initial motion.
        func_70634_a(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
