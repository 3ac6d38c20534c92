// Stand-in for Minecraft's RayTraceResult.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public final Type field_72313_a;
    public final Vec3d field_72307_f;
    public final Entity field_72308_g;
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hit, BlockPos pos) {
        this.field_72313_a = Type.BLOCK;
        this.field_72307_f = hit;
        this.field_72308_g = null;
        // May be null here; Minecraft uses the origin when no position is given.
        this.blockPos = pos;
    }

    public RayTraceResult(Entity entity) {
        this.field_72313_a = Type.ENTITY;
        this.field_72307_f = entity.func_174791_d();
        this.field_72308_g = entity;
        this.blockPos = null;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
