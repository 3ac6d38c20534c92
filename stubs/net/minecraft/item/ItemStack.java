// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this.item = item;
        this.count = 1;
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** A missing or unknown id reads as the empty stack. */
    public ItemStack(NBTTagCompound compound) {
        this(Item.REGISTRY.get(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74762_e("Count"));
    }

    public Item func_77973_b() {
        // Gives null for the empty stack, where Minecraft returns air.
        return item;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", item.getRegistryName().toString());
        // Stored as an int; Minecraft uses a byte.
        compound.func_74768_a("Count", count);
        return compound;
    }
}
