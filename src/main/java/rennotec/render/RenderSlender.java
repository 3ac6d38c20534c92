/*
 * Renders a thrown pearl entity through the snowball renderer, which binds a texture and then
 * draws one item stack for the entity each frame.
 */
package rennotec.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import rennotec.entity.EntityRennotec;

public class RenderSlender extends RenderSnowball<EntityRennotec> {

	public RenderSlender(RenderManager renderManagerIn) {
		// The item handed to the parent is never drawn, because func_177082_d below replaces the
		// stack the parent would draw.
		super(renderManagerIn, Items.field_151079_bi, Minecraft.func_71410_x().func_175599_af());
	}

	/**
	 * Each pearl is drawn as the item of its own variant.
	 */
	@Override
	public ItemStack func_177082_d(EntityRennotec entity) {
		return entity.getPearl();
	}
}
