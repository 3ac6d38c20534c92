// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource();

    public static DamageSource func_76356_a(Entity source, Entity indirectEntity) {
        // Keeps neither entity.
        return new DamageSource();
    }
}
