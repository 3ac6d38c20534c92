// Stand-in for Minecraft's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187595_bc = new SoundEvent(new ResourceLocation("entity.enderpearl.throw"));
    public static final SoundEvent field_187533_aW = new SoundEvent(new ResourceLocation("entity.endermen.stare"));
}
