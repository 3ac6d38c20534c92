/*
 * Drives each pearl variant and the arm entity through Host worlds, then checks where entities end
 * up, their health, dimensions and effects, and the world's log. A static handler registered on
 * the Forge event bus passes each EnderTeleportEvent to onTeleport. Every test starts with
 * onTeleport as a no-op, so a single test can cancel teleports, redirect them or forbid them. The
 * helpers throw a pearl, throw and then tick until no pearl or arm is left, or place an arm with a
 * chosen owner and target. The mod is loaded once, on the client side, before the tests run.
 */
package rennotec.entity;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import host.Host;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntityEndGateway;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import rennotec.Rennotec;
import rennotec.init.SlenderItems;

public class EntityTest {
    /**
     * This field is static because the class itself, not an instance, is registered on the bus,
     * and the subscriber reads it from a static method.
     */
    static Consumer<EnderTeleportEvent> onTeleport;

    @SubscribeEvent
    public static void teleport(EnderTeleportEvent event) {
        onTeleport.accept(event);
    }

    @BeforeClass
    public static void load() throws Exception {
        Host.load(Rennotec.class, Side.CLIENT);
        MinecraftForge.EVENT_BUS.register(EntityTest.class);
    }

    @Before
    public void listenQuietly() {
        // Resetting it before each test stops a cancelling or failing handler from one test from
        // leaking into the next.
        onTeleport = event -> { };
    }

    private static EntityRennotec thrown(Host host, String pearl) {
        host.use(pearl);
        // The last entity in the world's list is taken to be the pearl just thrown.
        return (EntityRennotec) host.world.entities.get(host.world.entities.size() - 1);
    }

    private static Host played(String pearl) {
        Host host = new Host(Side.SERVER);
        host.use(pearl);
        // Host.run returns once no pearl or arm is left, or after 300 ticks.
        host.run();
        return host;
    }

    private static void assertAt(double x, double y, double z, Entity entity) {
        // The vectors are compared as text, so positions must match exactly as printed, with no
        // tolerance.
        assertEquals(new Vec3d(x, y, z).toString(), entity.func_174791_d().toString());
    }

    @Test
    public void harmlessPearlTeleportsToTheEventTargetWithoutFallDamage() {
        // Every teleport is redirected to x = 7, so a player landing there shows the mod uses the
        // target as changed by the event.
        onTeleport = event -> event.setTargetX(7);
        Host host = played("harmlesspearl");
        assertEquals(7, host.player.field_70165_t, 0);
        // A z above 4 shows the pearl really flew forward, toward the endermite at z = 6, before
        // the teleport happened.
        assertTrue(host.player.field_70161_v > 4);
        // Health stays at 20, so this pearl must not apply any teleport damage.
        assertEquals(20, host.player.health, 0);
    }

    @Test
    public void noTeleportWhenCancelledOrDisconnected() {
        onTeleport = event -> event.setCanceled(true);
        // A cancelled event must leave the player at its start point, (0, 1, 0).
        assertAt(0, 1, 0, played("deadlypearl").player);
        // From here on, any teleport event fails the test. With open set false on the object
        // reached through field_71135_a, the pearl must not post an event at all.
        onTeleport = event -> fail();
        Host host = new Host(Side.SERVER);
        ((EntityPlayerMP) host.player).field_71135_a.func_147362_b().open = false;
        host.use("deadlypearl");
        host.run();
        assertAt(0, 1, 0, host.player);
    }

    @Test
    public void endermiteSpawnsOnlyWhileMobsMaySpawn() {
        for (boolean mobSpawning : new boolean[] {true, false}) {
            Host host = new Host(Side.SERVER);
            host.world.func_82736_K().rules.put("doMobSpawning", mobSpawning);
            // The pearl's random source always returns 0 from nextFloat, so the outcome cannot
            // change between runs and only the doMobSpawning rule can decide it.
            thrown(host, "deadlypearl").field_70146_Z = new Random() {
                @Override
                public float nextFloat() {
                    return 0;
                }
            };
            host.run();
            // The player, the endermite and the item entity make 3, and a spawned endermite makes
            // 4. The pearl itself is already gone once run returns.
            assertEquals(mobSpawning ? 4 : 3, host.world.entities.size());
        }
    }

    @Test
    public void impactsOfOtherThrowersGatewaysSelfHitsAndNoThrower() {
        World world = new World(false);
        EntityEndermite thrower = new EntityEndermite(world);
        EntityRennotec pearl = new EntityRennotec(world, thrower);
        pearl.setItem(new ItemStack(SlenderItems.DEADLYPEARL));
        // Hitting its own thrower must not remove the pearl.
        pearl.func_70184_a(new RayTraceResult(thrower));
        assertFalse(pearl.field_70128_L);
        pearl.func_70634_a(3, 1, 3);
        // Example: a block hit at (3, 0, 3), with the pearl at (3, 1, 3), moves the endermite
        // thrower to that point and removes the pearl. So a thrower does not have to be a player.
        pearl.func_70184_a(new RayTraceResult(new Vec3d(3, 1, 3), new BlockPos(3, 0, 3)));
        assertAt(3, 1, 3, thrower);
        assertTrue(pearl.field_70128_L);
        // A gateway block at (5, 0, 5) with exit (100, 70, 100) must send the thrower to the
        // centre of the exit block, with 0.5 added to x and z.
        world.func_175690_a(new BlockPos(5, 0, 5), new TileEntityEndGateway(new BlockPos(100, 70, 100)));
        pearl.func_70184_a(new RayTraceResult(new Vec3d(5, 1, 5), new BlockPos(5, 0, 5)));
        assertAt(100.5, 70, 100.5, thrower);
        // A pearl built without a thrower is simply removed when it hits something.
        EntityRennotec unthrown = new EntityRennotec(world);
        unthrown.func_70184_a(new RayTraceResult(thrower));
        assertTrue(unthrown.field_70128_L);
    }

    @Test
    public void deadlyPearlHurtsTheEntityHitBy12() {
        Host host = played("deadlypearl");
        // Both entities start at 20. The endermite drops to 8 from a 12-point hit, and the
        // player's 15 shows 5 lost on teleport.
        assertEquals(8, host.endermite.health, 0);
        assertEquals(15, host.player.health, 0);
    }

    @Test
    public void explosivePearlExplodesWithoutBreakingBlocksThenTeleports() {
        Host host = played("explosivepearl");
        // The log must hold an explosion of strength 3.0 that neither sets fire nor breaks blocks,
        // and the teleport must still follow it.
        assertTrue(host.world.log.contains("explosion 3.0 fire=false blocks=false"));
        assertTrue(host.player.field_70161_v > 4);
    }

    @Test
    public void firePearlBurnsAndGivesFireResistanceOnlyWhenMissing() {
        // Without an earlier effect, the fire pearl gives the field_76426_n effect with a duration
        // of 60.
        assertEquals(60, played("firepearl").player.effects.get(MobEffects.field_76426_n).duration);
        Host host = new Host(Side.SERVER);
        // An existing effect lasting 1000 must survive unchanged, so the pearl must add its effect
        // only when none is present.
        host.player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 1000, 0, false, false));
        host.use("firepearl");
        host.run();
        assertTrue(host.world.log.contains("explosion 2.0 fire=true blocks=false"));
        assertEquals(1000, host.player.effects.get(MobEffects.field_76426_n).duration);
    }

    @Test
    public void swapPearlTradesPlaces() {
        Host host = played("swappearl");
        // The two entities trade places. The player takes the endermite's (0, 1, 6), and the
        // endermite takes the player's start point (0, 1, 0).
        assertAt(0, 1, 6, host.player);
        assertAt(0, 1, 0, host.endermite);
    }

    @Test
    public void fetchPearlBringsTheItemToTheThrower() {
        Host host = played("fetchpearl");
        // The item entity is carried from (0, 1, 5) to the thrower at (0, 1, 0), and the thrower
        // stays put. A count of 3 means the pearl is gone and nothing new has spawned.
        assertAt(0, 1, 0, host.item);
        assertAt(0, 1, 0, host.player);
        assertEquals(3, host.world.entities.size());
    }

    @Test
    public void transportPearlCarriesTheThrowerAndReplacesAnEarlierOne() {
        Host host = new Host(Side.SERVER);
        EntityRennotec old = thrown(host, "transportpearl");
        // This one tick lets the first pearl fly before the second throw.
        host.world.tick();
        // A fall distance of 3 is set here so the check below can show that riding the new pearl
        // resets it to 0.
        host.player.field_70143_R = 3;
        EntityRennotec pearl = thrown(host, "transportpearl");
        // A second transport pearl must remove the first.
        assertTrue(old.field_70128_L);
        host.world.tick();
        // After one tick, the thrower is riding the new pearl.
        assertSame(pearl, host.player.func_184187_bx());
        assertEquals(0, host.player.field_70143_R, 0);
        host.run();
        assertNull(host.player.func_184187_bx());
        // The rider is left where the pearl stood one move earlier. That point is the final z
        // minus the last z motion, divided by 0.99 to undo the drag that was already applied to
        // that motion.
        assertEquals(pearl.field_70161_v - pearl.field_70179_y / 0.99, host.player.field_70161_v, 1e-9);
    }

    @Test
    public void fastPearlFliesAtSpeed6WithSevenfoldGravity() {
        Host host = new Host(Side.SERVER);
        EntityRennotec pearl = thrown(host, "fastpearl");
        // Launch speed must be 6, and this variant's cooldown entry is 5, not the 20 the swap
        // pearl uses.
        assertEquals(6, new Vec3d(pearl.field_70159_w, pearl.field_70181_x, pearl.field_70179_y).func_72433_c(), 1e-6);
        assertEquals(5, (int) host.player.func_184811_cZ().cooldowns.get(SlenderItems.FASTPEARL));
        double motionY = pearl.field_70181_x;
        host.world.tick();
        // One tick multiplies vertical motion by 0.99 and subtracts seven times 0.03, the gravity
        // step of a plain throwable. Example: a motion of 0 would become -0.21.
        assertEquals(motionY * 0.99 - 7 * 0.03, pearl.field_70181_x, 1e-6);
    }

    @Test
    public void slenderPearlSendsArmsThenExplodes() {
        Host host = new Host(Side.CLIENT);
        EntityRennotec pearl = thrown(host, "rennotec");
        while (!pearl.field_70128_L) {
            host.world.tick();
            // No more than five arms may be out at any tick while the pearl is alive.
            assertTrue(pearl.slenderArms.size() <= 5);
        }
        // By the time the pearl dies, it must have let go of every entity it targeted.
        assertTrue(pearl.targetedEntityIDs.isEmpty());
        // The thrower and the endermite must both end in dimension 1.
        assertEquals(1, host.player.field_71093_bK);
        assertEquals(1, host.endermite.field_71093_bK);
        // The pearl must have been active for exactly 142 before it died.
        assertEquals(142, pearl.getActivatedTime());
        // The final explosion must be the second log entry, with strength 6.0, and it may break
        // blocks.
        assertEquals("explosion 6.0 fire=false blocks=true", host.world.log.get(1));
    }

    /**
     * Places the arm at the player's start point (0, 1, 0) with the given owner and target, then
     * adds it to the world.
     */
    private static EntitySlenderArm arm(Host host, Entity owner, Entity target) {
        EntitySlenderArm arm = new EntitySlenderArm(host.world);
        arm.owner = owner;
        arm.target = target;
        arm.func_70634_a(0, 1, 0);
        host.world.func_72838_d(arm);
        return arm;
    }

    @Test
    public void armFetchesItsTargetAndSendsItToTheEnd() {
        Host host = new Host(Side.SERVER);
        EntitySlenderArm arm = arm(host, host.player, host.endermite);
        host.world.tick();
        // After one tick, the arm has moved 0.6 along z, toward the endermite at (0, 1, 6).
        assertAt(0, 1, 0.6, arm);
        while (!arm.field_70128_L) {
            host.world.tick();
        }
        assertEquals(1, host.endermite.field_71093_bK);
        // The target arrives in dimension 1 with field_71088_bW at 100.
        assertEquals(100, host.endermite.field_71088_bW);
    }

    @Test
    public void armDiesWithoutOwnerOrAimWhenOldOrLeavesATargetInCooldown() {
        Host host = new Host(Side.SERVER);
        // The four arms cover these cases: one whose owner is removed, one with no target, one
        // aimed at a far point, and one whose target has field_71088_bW at 50.
        EntitySlenderArm orphan = arm(host, new EntityEndermite(host.world), host.endermite);
        orphan.owner.func_70106_y();
        EntitySlenderArm aimless = arm(host, host.player, null);
        EntitySlenderArm old = arm(host, host.player, null);
        old.targetPos = new Vec3d(0, 1, 1000);
        host.endermite.field_71088_bW = 50;
        EntitySlenderArm arm = arm(host, host.player, host.endermite);
        for (int tick = 0; tick < 200; tick++) {
            host.world.tick();
            // This is checked after each of the first 200 ticks. The orphan and the aimless arm
            // must be gone from the first tick, while the arm aimed at (0, 1, 1000) must still be
            // alive.
            assertTrue(orphan.field_70128_L && aimless.field_70128_L && !old.field_70128_L);
        }
        host.world.tick();
        // By the 201st tick, the far-aimed arm has aged out, and the arm whose target had
        // field_71088_bW at 50 has also died.
        assertTrue(old.field_70128_L && arm.field_70128_L);
        // Because field_71088_bW was 50, the target was not sent, so it stays in dimension 0.
        assertEquals(0, host.endermite.field_71093_bK);
    }

    @Test
    public void pearlAndArmSaveAndLoad() {
        World world = new World(false);
        EntityRennotec pearl = new EntityRennotec(world);
        pearl.setItem(new ItemStack(SlenderItems.FIREPEARL));
        pearl.setActivated(true);
        pearl.setActivatedTime(7);
        NBTTagCompound saved = new NBTTagCompound();
        pearl.func_70014_b(saved);
        // The pearl writes exactly three keys, and no others.
        assertEquals(new HashSet<>(Arrays.asList("Pearl", "activated", "activated_time")), saved.func_150296_c());
        EntityRennotec loaded = new EntityRennotec(world);
        loaded.func_70037_a(saved);
        assertSame(SlenderItems.FIREPEARL, loaded.getPearl().func_77973_b());
        assertTrue(loaded.isActivated() && loaded.getActivatedTime() == 7 && !loaded.field_70128_L);
        // When Pearl holds an empty compound, the loading pearl removes itself.
        saved.func_74782_a("Pearl", new NBTTagCompound());
        loaded.func_70037_a(saved);
        assertTrue(loaded.field_70128_L);
        EntitySlenderArm arm = new EntitySlenderArm(world);
        arm.setRetracting(true);
        // The arm writes into the same compound, and reading it back must keep the retracting
        // flag.
        arm.func_70014_b(saved);
        EntitySlenderArm loadedArm = new EntitySlenderArm(world);
        loadedArm.func_70037_a(saved);
        assertTrue(loadedArm.isRetracting());
    }

    @Test
    public void clientArmFindsItsOwnerFromSpawnData() {
        Host host = new Host(Side.SERVER);
        ByteBuf buffer = Unpooled.buffer();
        arm(host, host.endermite, null).writeSpawnData(buffer);
        EntitySlenderArm clientArm = new EntitySlenderArm(host.world);
        // Both arms live in host.world, so the owner read from the buffer must be that very
        // endermite object.
        clientArm.readSpawnData(buffer);
        assertSame(host.endermite, clientArm.owner);
    }

    @Test
    public void armIsDrawnOutOfItsOwnerStretchedToHalfTheDistance() {
        Host host = new Host(Side.CLIENT);
        host.player.func_70634_a(1, 2, 3);
        EntitySlenderArm arm = arm(host, host.player, host.endermite);
        // The owner is at (1, 2, 3) and the arm at (9, 2, 3), so they are 8 apart along x. The
        // expected y scale of 4 is half that distance.
        arm.func_70634_a(9, 2, 3);
        host.world.tick();
        // CALLS is a shared static log, so clearing it leaves only these two renders to compare.
        GlStateManager.CALLS.clear();
        host.renderManager.renderEntity(arm, 0.5F);
        // With no owner, the renderer must still bind, colour, push and pop, but draw nothing in
        // between.
        arm.owner = null;
        host.renderManager.renderEntity(arm, 0.5F);
        String begin = "bind minecraft:textures/entity/enderman/enderman.png,color 1.0 1.0 1.0 1.0,push,";
        // Drawing starts at the owner's position, with the box stretched to 4 on y.
        assertEquals(begin + "translate 1.0 2.0 3.0,rotate -45.0 0.0 1.0 0.0,rotate -45.0 0.0 0.0 1.0,scale 1.0 4.0 1.0,"
                + "box 0.0 0.0 0.0 2x30x2 pivot -1.0 0.0 -1.0 scale 0.0625,pop," + begin + "pop", String.join(",", GlStateManager.CALLS));
    }
}
