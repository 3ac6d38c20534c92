// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityId;

    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public World field_70170_p;
    public boolean field_70128_L;
    public boolean field_70158_ak;
    public boolean field_70145_X;
    public Random field_70146_Z = new Random();
    public int field_70173_aa;
    public float field_70143_R;
    public int field_71088_bW;
    public int field_71093_bK;
    public float width = 0.6F;
    public float height = 1.8F;

    private final int entityId = nextEntityId++;
    private final EntityDataManager dataManager = new EntityDataManager();
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public EntityDataManager func_184212_Q() {
        return dataManager;
    }

    public int func_145782_y() {
        return entityId;
    }

    protected void func_70105_a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = width / 2.0D;
        // Built from position and size on every call, whereas Minecraft keeps a stored box that
        // setting the position updates.
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + height, field_70161_v + half);
    }

    public Vec3d func_174791_d() {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70634_a(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70634_a(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    /** The world has no walls, so every move just adds the offset, noClip or not. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        func_70634_a(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public double func_70011_f(double x, double y, double z) {
        return func_174791_d().func_178788_d(new Vec3d(x, y, z)).func_72433_c();
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public void func_70071_h_() {
        // Only the previous yaw and pitch are saved; Minecraft's update also tracks the previous
        // position, fire, water and portals.
        this.field_70126_B = field_70177_z;
        this.field_70127_C = field_70125_A;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public Entity func_184187_bx() {
        return ridingEntity;
    }

    public List<Entity> func_184188_bt() {
        return passengers;
    }

    public boolean func_184220_m(Entity entity) {
        // Always succeeds, with none of Minecraft's checks on whether the entity can be ridden.
        func_184210_p();
        this.ridingEntity = entity;
        entity.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (ridingEntity != null) {
            ridingEntity.passengers.remove(this);
            ridingEntity = null;
        }
    }

    public void func_184226_ay() {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.func_184210_p();
        }
    }

    public boolean func_184218_aH() {
        return ridingEntity != null;
    }

    /** Records the new dimension and leaves this world; no other world is simulated. */
    public Entity func_184204_a(int dimensionIn) {
        this.field_71093_bK = dimensionIn;
        field_70170_p.func_72900_e(this);
        return this;
    }

    public boolean func_189652_ae() {
        return false;
    }

    public float func_70047_e() {
        return height * 0.85F;
    }
}
