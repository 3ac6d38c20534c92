// Stand-in for Minecraft's EntityEndermite.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityEndermite extends EntityLivingBase {
    public EntityEndermite(World worldIn) {
        super(worldIn);
        func_70105_a(0.4F, 0.3F);
    }

    /**
     * Ignores the flag, which Minecraft stores.
     */
    public void func_175496_a(boolean spawnedByPlayer) {
    }
}
