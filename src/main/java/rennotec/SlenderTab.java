/*
 * Defines the mod's creative tab, which uses a DEADLYPEARL stack as its icon and reorders its item
 * list to follow the order of SlenderItems.items.
 */
package rennotec;

import java.util.Collections;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import rennotec.init.SlenderItems;

public class SlenderTab extends CreativeTabs {

    public SlenderTab() {
        super("rennotec");
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(SlenderItems.DEADLYPEARL);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_78018_a(NonNullList<ItemStack> list) {
        // Sort items based on SlenderItems.items
        super.func_78018_a(list);
        // Orders by each item's index in SlenderItems.items. An item missing from that list gets
        // -1 and sorts before every listed item, and the stable sort keeps equal indexes in their
        // original order.
        Collections.sort(list, (o1, o2) -> {
            Item t1 = o1.func_77973_b();
            Item t2 = o2.func_77973_b();
            return Integer.compare(SlenderItems.items.indexOf(t1), SlenderItems.items.indexOf(t2));
        });
    }
}
