// Stand-in for Minecraft's EntityEnderPearl with the throwable it extends folded in: flight, hits and gravity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityEnderPearl extends Entity {
    private EntityLivingBase thrower;

    public EntityEnderPearl(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityEnderPearl(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn);
        this.thrower = throwerIn;
        func_70634_a(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
    }

    public EntityLivingBase func_85052_h() {
        return thrower;
    }

    /** Sets the motion from the shooter's pitch and yaw, spread by the inaccuracy, at the given velocity. */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double radian = Math.PI / 180.0D;
        Vec3d direction = new Vec3d(-Math.sin(yaw * radian) * Math.cos(pitch * radian), -Math.sin((pitch + pitchOffset) * radian),
                Math.cos(yaw * radian) * Math.cos(pitch * radian)).func_72432_b();
        // Unlike Minecraft, the shooter's own motion is not added, and yaw and pitch are not set
        // from the new motion.
        this.field_70159_w = (direction.field_72450_a + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.field_70181_x = (direction.field_72448_b + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.field_70179_y = (direction.field_72449_c + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
    }

    /**
     * Flies one tick: the path is checked for the floor and for the nearest living entity, which
     * wins over the floor; the thrower is passed over in the first ticks and while it rides the pearl.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3d start = func_174791_d();
        Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        RayTraceResult result = field_70170_p.func_72933_a(start, end);
        if (result != null) {
            end = result.field_72307_f;
        }
        Entity nearest = null;
        double nearestDistance = 0.0D;
        for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D))) {
            // Only living entities can be hit here, whereas Minecraft tests any entity that can be
            // collided with.
            if (!(entity instanceof EntityLivingBase) || entity == thrower && (field_70173_aa < 5 || entity.func_184187_bx() == this)) {
                continue;
            }
            RayTraceResult hit = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(start, end);
            if (hit != null && (nearest == null || start.func_72436_e(hit.field_72307_f) < nearestDistance)) {
                nearest = entity;
                nearestDistance = start.func_72436_e(hit.field_72307_f);
            }
        }
        if (nearest != null) {
            result = new RayTraceResult(nearest);
        }
        if (result != null) {
            func_70184_a(result);
        }
        func_70634_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        // Always 0.99 here; Minecraft slows throwables to 0.8 in water.
        this.field_70159_w *= 0.99D;
        this.field_70181_x *= 0.99D;
        this.field_70179_y *= 0.99D;
        if (!func_189652_ae()) {
            this.field_70181_x -= func_70185_h();
        }
    }
}
