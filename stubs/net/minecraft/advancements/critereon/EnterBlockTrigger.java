// Stand-in for Minecraft's EnterBlockTrigger: advancements are not simulated, so triggering does nothing.
package net.minecraft.advancements.critereon;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;

public class EnterBlockTrigger {
    public void func_192193_a(EntityPlayerMP player, IBlockState state) {
    }
}
