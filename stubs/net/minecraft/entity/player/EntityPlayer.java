// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public boolean sleeping;
    public final Map<String, Integer> stats = new HashMap<>();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public EntityPlayer(World worldIn) {
        super(worldIn);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    public boolean func_70608_bn() {
        return sleeping;
    }

    public void func_71029_a(StatBase stat) {
        stats.merge(stat.field_75975_e, 1, Integer::sum);
    }

    @Override
    public float func_70047_e() {
        // Fixed here; Minecraft lowers it when sneaking or sleeping.
        return 1.62F;
    }
}
