// Stand-in for Minecraft's CreativeTabs: lists every registered item set to the tab.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CreativeTabs {
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc");

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public String func_78013_b() {
        return "itemGroup." + label;
    }

    public ItemStack func_78016_d() {
        return ItemStack.field_190927_a;
    }

    public void func_78018_a(NonNullList<ItemStack> list) {
        for (Item item : Item.REGISTRY.values()) {
            // One stack per item; Minecraft asks each item for its sub-items instead.
            if (item.func_77640_w() == this) {
                list.add(new ItemStack(item));
            }
        }
    }
}
