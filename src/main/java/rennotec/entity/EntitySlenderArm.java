/*
 * An entity that moves from its owner toward a target entity or point. Within half a block of it,
 * the arm switches to retracting, gives the target to itself via func_184220_m and heads for the
 * owner's position. On reaching the owner on the server, it releases a target whose field_71088_bW
 * is not positive, using func_184210_p and func_184204_a(1), and then calls func_70106_y. Only the
 * retracting flag is synced and saved. Owner, target and targetPos live in memory, and the owner's
 * ID travels in spawn data so clients can look it up.
 */
package rennotec.entity;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntitySlenderArm extends Entity implements IEntityAdditionalSpawnData {

    private static final DataParameter<Boolean> RETRACTING = EntityDataManager.func_187226_a(EntitySlenderArm.class, DataSerializers.field_187198_h);

    /**
     * owner is set by EntityRennotec, or by readSpawnData on a client. An arm restored from NBT
     * therefore has no owner and is removed on its first server-side update.
     */
    public Entity owner;
    public double dist;
    Entity target;
    Vec3d targetPos;

    public EntitySlenderArm(World worldIn) {
        super(worldIn);
        func_70105_a(0.5f, 0.5f);
        this.field_70145_X = true;
        this.field_70158_ak = true;
    }

    @Override
    public void func_70071_h_() {
        // Stops once the owner is missing or has field_70128_L set, or once field_70173_aa exceeds
        // 200. Only the server calls func_70106_y, while clients just skip the update.
        if (owner == null || owner.field_70128_L || field_70173_aa > 200) {
            if (!field_70170_p.field_72995_K) {
                func_70106_y();
            }
            return;
        }

        Vec3d pos = func_174791_d();

        Vec3d ownerDirVec = pos.func_178788_d(owner.func_174791_d());
        dist = ownerDirVec.func_72433_c();

        boolean retracting = func_184212_Q().func_187225_a(RETRACTING);

        if (retracting) {
            targetPos = owner.func_174791_d();
        } else if (target != null) {
            targetPos = target.func_174791_d();
        }
        // On the server, an arm with neither a target entity nor a target position is removed.
        if (targetPos == null) {
            if (!field_70170_p.field_72995_K) {
                func_70106_y();
            }
            return;
        }

        Vec3d dirVec = targetPos.func_178788_d(pos);

        // Yaw and pitch come from the owner-to-arm vector. Example: an arm straight above its
        // owner has a y to dist ratio of 1, so pitch is 90 - 90 = 0.
        this.field_70177_z = (float) -Math.toDegrees(Math.atan2(ownerDirVec.field_72449_c / dist, ownerDirVec.field_72450_a / dist)) + 90f;
        this.field_70125_A = (float) Math.toDegrees(Math.asin(ownerDirVec.field_72448_b / dist)) - 90f;

        // Moves 0.6 toward targetPos per update, re-aimed on every update so a moving target is
        // followed.
        Vec3d move = dirVec.func_72432_b().func_186678_a(0.6f);

        this.field_70159_w = move.field_72450_a;
        this.field_70181_x = move.field_72448_b;
        this.field_70179_y = move.field_72449_c;

        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);

        // The first arrival within 0.5 sets RETRACTING, so the next update aims at the owner. The
        // second arrival ends the arm.
        if (func_70011_f(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c) < 0.5D) {
            if (!retracting) {
                func_184212_Q().func_187227_b(RETRACTING, true);
                if (target != null) {
                    target.func_184220_m(this);
                }
            } else if (!field_70128_L) {
                if (target != null && !field_70170_p.field_72995_K && target.func_184187_bx() == this) {
                    if (target.field_71088_bW <= 0) {
                        target.func_184210_p();
                        target.func_184226_ay();
                        target.field_71088_bW = 100;
                        target.func_184204_a(1);
                    }
                }
                func_70106_y();
            }
        }
    }

    protected void func_70037_a(NBTTagCompound compound) {
        setRetracting(compound.func_74767_n("retracting"));
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74757_a("retracting", isRetracting());
    }

    @Override
    protected void func_70088_a() {
        func_184212_Q().func_187214_a(RETRACTING, false);
    }

    public boolean isRetracting() {
        return func_184212_Q().func_187225_a(RETRACTING);
    }

    public void setRetracting(boolean retracting) {
        func_184212_Q().func_187227_b(RETRACTING, retracting);
        func_184212_Q().func_187217_b(RETRACTING);
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // A missing owner is sent as ID 0.
        buffer.writeInt(this.owner == null ? 0 : this.owner.func_145782_y());
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        this.owner = field_70170_p.func_73045_a(additionalData.readInt());
    }
}
