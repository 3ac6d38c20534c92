// Stand-in for Minecraft's RenderItem: drawing an item is kept in GlStateManager.CALLS.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_181564_a(ItemStack stack) {
        GlStateManager.CALLS.add("item " + stack.func_77973_b().getRegistryName());
    }
}
