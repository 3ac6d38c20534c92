// Stand-in for Forge's EntityRegistry: keeps each registration as "name class id range frequency velocityUpdates".
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static final List<String> ENTRIES = new ArrayList<>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // Only appends a text record, leaving out entityName and mod; unlike Forge, nothing is
        // registered with the game.
        ENTRIES.add(registryName + " " + entityClass.getSimpleName() + " " + id + " " + trackingRange + " " + updateFrequency + " " + sendsVelocityUpdates);
    }
}
