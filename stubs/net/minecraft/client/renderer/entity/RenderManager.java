// Stand-in for Minecraft's RenderManager: builds a renderer from each registered factory and draws
// an entity with the renderer of its class or nearest superclass, the camera at the origin.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    private final Map<Class<?>, Render<?>> renderers = new HashMap<>();

    public RenderManager() {
        RenderingRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.createRenderFor(this)));
    }

    public Render<?> func_78713_a(Entity entity) {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
            if (renderers.containsKey(type)) {
                return renderers.get(type);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public void renderEntity(Entity entity, float partialTicks) {
        Render<Entity> render = (Render<Entity>) func_78713_a(entity);
        if (render != null) {
            // Current position, not interpolated; Minecraft blends the last and current positions
            // by partialTicks.
            render.func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, partialTicks);
        }
    }
}
