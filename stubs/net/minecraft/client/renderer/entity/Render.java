// Stand-in for Minecraft's Render: binding a texture is kept in GlStateManager.CALLS.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    /**
     * Empty here, while Minecraft's Render draws the entity's name tag in this method.
     */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    protected boolean func_180548_c(T entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture == null) {
            return false;
        }
        GlStateManager.CALLS.add("bind " + texture);
        return true;
    }
}
