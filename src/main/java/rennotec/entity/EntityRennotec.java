/*
 * A thrown pearl built on EntityEnderPearl whose behaviour depends on which pearl stack is stored
 * in the synced ITEM parameter. func_70071_h_ has two modes. Before activation it defers to the
 * parent, then adds TRANSPORTPEARL riding, FETCHPEARL item sweeping and FASTPEARL extra gravity.
 * Once ACTIVATED is set it counts ACTIVATED_TIME, and for RENNOTEC it creates up to five
 * EntitySlenderArm entities aimed at nearby entities before a final explosion. func_70184_a acts
 * on a RayTraceResult: RENNOTEC only activates, while the other pearls apply their effect and then
 * the teleport, swap or fetch. func_70014_b and func_70037_a save and restore the pearl stack and
 * activation state in an NBTTagCompound.
 */
package rennotec.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEndGateway;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import rennotec.init.SlenderItems;
import rennotec.items.ItemPearl;

public class EntityRennotec extends EntityEnderPearl {

    /**
     * Synced parameters registered for this class: the pearl stack that selects behaviour, whether
     * the pearl is activated, and a counter raised once per func_70071_h_ call while activated.
     */
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(EntityRennotec.class, DataSerializers.field_187196_f);
    private static final DataParameter<Boolean> ACTIVATED = EntityDataManager.func_187226_a(EntityRennotec.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> ACTIVATED_TIME = EntityDataManager.func_187226_a(EntityRennotec.class, DataSerializers.field_187192_b);

    /**
     * Set only by the two-argument constructor, so it stays null for an instance built from a
     * World alone, and then the self-hit check in func_70184_a never matches.
     */
    private EntityLivingBase pearlThrower;

    public EntityRennotec(World worldIn) {
        super(worldIn);
    }

    public EntityRennotec(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.pearlThrower = throwerIn;
    }

    @Override
    protected void func_70088_a() {
        // Defaults are an empty stack (so getPearl falls back), not activated, and a counter of
        // zero.
        func_184212_Q().func_187214_a(ITEM, ItemStack.field_190927_a);
        func_184212_Q().func_187214_a(ACTIVATED, false);
        func_184212_Q().func_187214_a(ACTIVATED_TIME, 0);
    }

    /**
     * Each setter writes the value and then calls func_187217_b on the same key. The stack stored
     * here is what getPearl, and so every branch below, reads.
     */
    public void setItem(ItemStack stack) {
        func_184212_Q().func_187227_b(ITEM, stack);
        func_184212_Q().func_187217_b(ITEM);
    }

    public boolean isActivated() {
        return func_184212_Q().func_187225_a(ACTIVATED);
    }

    public void setActivated(boolean activated) {
        func_184212_Q().func_187227_b(ACTIVATED, activated);
        func_184212_Q().func_187217_b(ACTIVATED);
    }

    public int getActivatedTime() {
        return func_184212_Q().func_187225_a(ACTIVATED_TIME);
    }

    public void setActivatedTime(int activatedTime) {
        func_184212_Q().func_187227_b(ACTIVATED_TIME, activatedTime);
        func_184212_Q().func_187217_b(ACTIVATED_TIME);
    }

    /**
     * Only a stack whose item is an ItemPearl is returned. An empty or other stack yields a new
     * Items.field_151079_bi stack instead.
     */
    public ItemStack getPearl() {
        ItemStack pearlStack = func_184212_Q().func_187225_a(ITEM);
        if (!(pearlStack.func_77973_b() instanceof ItemPearl)) {
            return new ItemStack(Items.field_151079_bi);
        }
        return pearlStack;
    }

    /**
     * A holder for a start position copied from the pearl's coordinates, a target position and a
     * target entity. The arms actually created below are EntitySlenderArm entities, not this
     * class.
     */
    public static class SlenderArm {
        public double curX;
        public double curY;
        public double curZ;

        public double targetX;
        public double targetY;
        public double targetZ;

        public Entity target;

        public SlenderArm(EntityRennotec entityRennotec) {
            this.curX = entityRennotec.field_70165_t;
            this.curY = entityRennotec.field_70163_u;
            this.curZ = entityRennotec.field_70161_v;
        }

    }

    /**
     * These lists hold the arms made by this pearl and the IDs of the entities they were sent
     * after. An ID stays in the list until its arm is pruned, so an entity is picked by at most
     * one arm still held in slenderArms.
     */
    public ArrayList<EntitySlenderArm> slenderArms = new ArrayList<>();
    public ArrayList<Integer> targetedEntityIDs = new ArrayList<>();

    boolean playedSound = false;

    @Override
    public void func_70071_h_() {
        // The pearl item is read once, and it drives every branch below.
        Item pearl = getPearl().func_77973_b();
        // In activated mode the parent's func_70071_h_ is not called at all. Only the branches
        // here and the counter increment run.
        if (isActivated()) {
            if (pearl == SlenderItems.RENNOTEC) {
                if (field_70170_p.field_72995_K && !playedSound) {
                    playedSound = true;
                }
                if (!field_70170_p.field_72995_K) {
                    field_70158_ak = true;
                    // collect entities near the pearl
                    List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(13));

                    // One arm is added per update while fewer than five are tracked and the
                    // counter is between 6 and 119. Example: from counter 6 with no arms, one arm
                    // is added each update until five exist, and a pruned arm can be replaced
                    // before the counter reaches 120.
                    if (slenderArms.size() < 5 && getActivatedTime() > 5 && getActivatedTime() < 120) {
                        Entity target = null;

                        // Picks the first listed entity that is not already targeted and is not an
                        // arm, and records its ID. If every candidate is taken, target stays null.
                        for (int i = 0;  i < list.size(); i++) {
                            Entity entity = list.get(i);
                            if (!targetedEntityIDs.contains(entity.func_145782_y()) && !(entity instanceof EntitySlenderArm)) {
                                targetedEntityIDs.add(entity.func_145782_y());
                                target = entity;
                                break;
                            }
                        }
                        // An arm is created even without a target. It starts at the pearl's
                        // coordinates and is linked back to this pearl as owner.
                        EntitySlenderArm slenderArm = new EntitySlenderArm(field_70170_p);
                        slenderArm.func_70634_a(field_70165_t, field_70163_u, field_70161_v);
                        slenderArm.owner = this;
                        slenderArm.target = target;
                        // Without a target, the arm gets a random point offset by -10 to 9 blocks
                        // on each axis, because EntitySlenderArm removes itself when it has
                        // neither a target nor a targetPos. Example: nextInt(20) returning 3 gives
                        // an offset of -7.
                        if (target == null) {
                            slenderArm.targetPos = new Vec3d(field_70165_t+(field_70146_Z.nextInt(20)-10d), field_70163_u+(field_70146_Z.nextInt(20)-10d), field_70161_v+(field_70146_Z.nextInt(20)-10d));
                        }
                        if (!field_70170_p.field_72995_K) {
                            field_70170_p.func_72838_d(slenderArm);
                        }

                        slenderArms.add(slenderArm);
                    }

                    // Prunes arms that are null or have field_70128_L set, and frees their
                    // target's ID so a later arm may pick that entity again. i is decremented
                    // after each removal so the element shifted into slot i is also checked.
                    for (int i = 0; i < slenderArms.size(); i++) {
                        if (slenderArms.get(i) == null || slenderArms.get(i).field_70128_L) {
                            if (slenderArms.get(i) != null) {
                                Entity target = slenderArms.get(i).target;
                                if (target != null) {
                                    // The Integer cast makes this remove the ID by value, whereas
                                    // remove(int) would treat it as a list index.
                                    targetedEntityIDs.remove((Integer) target.func_145782_y());
                                }
                            }
                            slenderArms.remove(i);
                            i--;
                        }
                    }
                    // When the counter reads 141, the pearl calls func_72876_a at its own position
                    // with strength 6 and flag true, then calls func_70106_y. Arm creation has
                    // already stopped at 119, and each arm checks its owner's field_70128_L on its
                    // next update.
                    if (getActivatedTime() > 140) {
                        field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 6F, true);
                        func_70106_y();
                    }
                }
            }
            // The age keeps rising on both sides while activated, for every pearl type, not just
            // the rennotec.
            setActivatedTime(getActivatedTime() + 1);
        } else {
            // Before activation, the parent's update runs first and the pearl-specific extras
            // follow.
            super.func_70071_h_();
            // For TRANSPORTPEARL with a thrower and no field_70128_L set, the thrower's
            // field_70143_R is zeroed on every update. The thrower is also given this pearl via
            // func_184220_m unless its func_184187_bx already returns it.
            if (!field_70128_L && func_85052_h() != null && pearl == SlenderItems.TRANSPORTPEARL) {
                func_85052_h().field_70143_R = 0;
                if (!(func_85052_h().func_184187_bx() == this)) {
                    func_85052_h().func_184220_m(this);
                }
            }
            // FETCHPEARL traces the segment from the current position to position plus motion,
            // shortened to any block hit from func_72933_a. It then looks for EntityItem entities
            // whose boxes, grown by 0.3, that segment crosses.
            if (pearl == SlenderItems.FETCHPEARL) {
                Entity entity = null;
                List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1));
                // A nearestDistance of 0 means nothing found yet. A candidate replaces the current
                // one when it is closer or when the stored value is still 0.
                double nearestDistance = 0.0D;
                Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
                Vec3d end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
                RayTraceResult raytraceresult = this.field_70170_p.func_72933_a(start, end);

                if (raytraceresult != null)
                {
                    end = new Vec3d(raytraceresult.field_72307_f.field_72450_a, raytraceresult.field_72307_f.field_72448_b, raytraceresult.field_72307_f.field_72449_c);
                }

                for (int i = 0; i < list.size(); ++i) {
                    Entity candidate = list.get(i);
                    if (candidate instanceof EntityItem) {
                        AxisAlignedBB axisalignedbb = candidate.func_174813_aQ().func_186662_g(0.30000001192092896D);
                        RayTraceResult candidateHit = axisalignedbb.func_72327_a(start, end);

                        if (candidateHit != null)
                        {
                            double distance = start.func_72436_e(candidateHit.field_72307_f);

                            if (distance < nearestDistance || nearestDistance == 0.0D)
                            {
                                entity = candidate;
                                nearestDistance = distance;
                            }
                        }
                    }
                }
                // The nearest crossed item goes to func_70184_a as an entity result. There
                // FETCHPEARL skips the teleport and places the item at the thrower's recorded
                // coordinates.
                if (entity != null) {
                    func_70184_a(new RayTraceResult(entity));
                }
            }
            // FASTPEARL subtracts six extra multiples of func_70185_h from field_70181_x unless
            // func_189652_ae is true. Example: a value of 0.03 removes another 0.18 per update.
            float gravity = this.func_70185_h();
            if (pearl == SlenderItems.FASTPEARL && !func_189652_ae()) {
                this.field_70181_x -= gravity * 6.0D;
            }
        }
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        Item pearl = getPearl().func_77973_b();

        // If the thrower's func_184187_bx is a different EntityRennotec, that pearl gets
        // func_70106_y and the thrower func_184210_p before this result is handled.
        EntityLivingBase thrower = this.func_85052_h();
        if (thrower != null && thrower.func_184187_bx() instanceof EntityRennotec && thrower.func_184187_bx() != this) {
            thrower.func_184187_bx().func_70106_y();
            thrower.func_184210_p();
        }
        // RENNOTEC only sets ACTIVATED, moves itself up by 1 and returns. It does no teleport or
        // damage, leaving the arm and blast sequence to func_70071_h_.
        if (pearl == SlenderItems.RENNOTEC) {
            setActivated(true);
            func_70634_a(field_70165_t, field_70163_u + 1, field_70161_v);
            return;
        }
        // EXPLOSIVEPEARL and FIREPEARL apply their effect and then fall through to the normal
        // teleport.
        if (pearl == SlenderItems.EXPLOSIVEPEARL) {
            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 3F, false);
        }
        if (pearl == SlenderItems.FIREPEARL) {
            field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, 2F, true, false);
            // The thrower gets a 60-long effect of MobEffects.field_76426_n at amplifier 0, unless
            // it already has that effect.
            if (thrower != null && !thrower.func_70644_a(MobEffects.field_76426_n)) {
                thrower.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 60, 0, true, true));
            }
        }
        // The thrower's coordinates are captured before any teleport so SWAPPEARL and FETCHPEARL
        // can move the hit entity there. Without a thrower these values are 0, but they go unused
        // because that step requires a thrower.
        double prevPosX = thrower == null ? 0 : thrower.field_70165_t;
        double prevPosY = thrower == null ? 0 : thrower.field_70163_u;
        double prevPosZ = thrower == null ? 0 : thrower.field_70161_v;

        // Any hit entity gets func_70097_a with an amount of 12 for DEADLYPEARL and 0 for the
        // others. Hitting pearlThrower returns at once, with no damage, teleport or func_70106_y.
        if (result.field_72308_g != null) {
            if (result.field_72308_g == pearlThrower) {
                return;
            }
            if (pearl == SlenderItems.DEADLYPEARL) {
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 12.0F);
            } else {
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
            }
        }

        // A block hit on an end gateway triggers a CriteriaTriggers trigger for a player thrower
        // and passes any thrower to the gateway. It then calls func_70106_y and returns before the
        // particles and teleport.
        if (result.field_72313_a == RayTraceResult.Type.BLOCK)
        {
            BlockPos blockpos = result.func_178782_a();
            TileEntity tileentity = this.field_70170_p.func_175625_s(blockpos);

            if (tileentity instanceof TileEntityEndGateway)
            {
                TileEntityEndGateway tileentityendgateway = (TileEntityEndGateway)tileentity;

                if (thrower instanceof EntityPlayerMP)
                {
                    CriteriaTriggers.field_192124_d.func_192193_a((EntityPlayerMP)thrower, this.field_70170_p.func_180495_p(blockpos));
                }

                if (thrower != null) {
                    tileentityendgateway.func_184306_a(thrower);
                }
                this.func_70106_y();
                return;
            }
        }

        // 32 PORTAL particles are placed at the pearl with a random height offset of 0 to 2 and
        // Gaussian x and z speeds, on whichever side this runs.
        for (int i = 0; i < 32; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u + this.field_70146_Z.nextDouble() * 2.0D, this.field_70161_v, this.field_70146_Z.nextGaussian(), 0.0D, this.field_70146_Z.nextGaussian(), new int[0]);
        }

        // The teleport step runs only when field_72995_K is false, and FETCHPEARL skips it so the
        // thrower stays put.
        if (!this.field_70170_p.field_72995_K && pearl != SlenderItems.FETCHPEARL)
        {
            if (thrower instanceof EntityPlayerMP)
            {
                EntityPlayerMP entityplayermp = (EntityPlayerMP)thrower;

                // A player moves only if the connection, world and func_70608_bn checks pass and
                // the posted EnderTeleportEvent is not canceled. A canceled event leaves the
                // player in place.
                if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.field_70170_p == this.field_70170_p && !entityplayermp.func_70608_bn())
                {
                    EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F);
                    if (!MinecraftForge.EVENT_BUS.post(event))
                    {
                        // With a 5% chance, and when the doMobSpawning rule is on, an endermite is
                        // placed at the thrower's position and rotation.
                        if (this.field_70146_Z.nextFloat() < 0.05F && this.field_70170_p.func_82736_K().func_82766_b("doMobSpawning"))
                        {
                            EntityEndermite entityendermite = new EntityEndermite(this.field_70170_p);
                            entityendermite.func_175496_a(true);
                            entityendermite.func_70012_b(thrower.field_70165_t, thrower.field_70163_u, thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
                            this.field_70170_p.func_72838_d(entityendermite);
                        }

                        if (thrower.func_184218_aH())
                        {
                            thrower.func_184210_p();
                        }
                        // SWAPPEARL with an entity hit sends the player to that entity's
                        // coordinates instead of the event target. The entity is moved to the
                        // player's start further down.
                        if (result.field_72308_g != null && pearl == SlenderItems.SWAPPEARL) {
                            thrower.func_70634_a(result.field_72308_g.field_70165_t, result.field_72308_g.field_70163_u, result.field_72308_g.field_70161_v);
                        } else {
                            thrower.func_70634_a(event.getTargetX(), event.getTargetY(), event.getTargetZ());
                        }
                        thrower.field_70143_R = 0.0F;
                        // The damage comes from the event, 5 unless a listener changed it, and
                        // HARMLESSPEARL skips it.
                        if (pearl != SlenderItems.HARMLESSPEARL) {
                            thrower.func_70097_a(DamageSource.field_76379_h, event.getAttackDamage());
                        }
                    }
                }
            } else if (thrower != null)
            {
                if (result.field_72308_g != null && pearl == SlenderItems.SWAPPEARL) {
                    thrower.func_70634_a(result.field_72308_g.field_70165_t, result.field_72308_g.field_70163_u, result.field_72308_g.field_70161_v);
                } else {
                    thrower.func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                }
                thrower.field_70143_R = 0.0F;
            }

            // Reached by every pearl except FETCHPEARL on this side, even when the player teleport
            // was refused.
            this.func_70106_y();
        }
        // Swap and fetch finish by placing the hit entity at the thrower's recorded start.
        // FETCHPEARL calls func_70106_y here because it skipped the call above.
        if (!field_70170_p.field_72995_K) {
            if (pearl == SlenderItems.SWAPPEARL || pearl == SlenderItems.FETCHPEARL) {
                if (result.field_72308_g != null && thrower != null) {
                    result.field_72308_g.func_70634_a(prevPosX, prevPosY, prevPosZ);
                }
            }

            if (pearl == SlenderItems.FETCHPEARL) {
                func_70106_y();
            }
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);

        // A missing Pearl tag yields an empty stack, and the entity then calls func_70106_y
        // instead of keeping the default.
        ItemStack pearlStack = new ItemStack(compound.func_74775_l("Pearl"));
        if (pearlStack.func_190926_b()) {
            func_70106_y();
        } else {
            setItem(pearlStack);
        }

        // Activation state and counter are restored in every case, so a RENNOTEC saved
        // mid-sequence resumes from the same counter.
        this.setActivated(compound.func_74767_n("activated"));
        this.setActivatedTime(compound.func_74762_e("activated_time"));
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Because getPearl is used, a stored stack that is not an ItemPearl is saved as the
        // fallback Items.field_151079_bi stack.
        ItemStack pearlStack = getPearl();
        if (!pearlStack.func_190926_b()) {
            compound.func_74782_a("Pearl", pearlStack.func_77955_b(new NBTTagCompound()));
        }
        compound.func_74757_a("activated", isActivated());
        compound.func_74768_a("activated_time", getActivatedTime());
    }
}
