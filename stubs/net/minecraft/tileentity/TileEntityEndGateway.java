// Stand-in for Minecraft's TileEntityEndGateway.
package net.minecraft.tileentity;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class TileEntityEndGateway extends TileEntity {
    private final BlockPos exit;

    public TileEntityEndGateway(BlockPos exit) {
        this.exit = exit;
    }

    public void func_184306_a(Entity entity) {
        // Teleports at once, without Minecraft's cooldown.
        entity.func_70634_a(exit.func_177958_n() + 0.5D, exit.func_177956_o(), exit.func_177952_p() + 0.5D);
    }
}
