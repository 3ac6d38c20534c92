// Stand-in for Minecraft's World: a flat floor (the block layer at y = 0), its entities, tile
// entities and game rules; sounds and explosions are kept in a log that the host prints.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World {
    public static final IBlockState FLOOR = new IBlockState() {
    };

    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> log = new ArrayList<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final GameRules gameRules = new GameRules();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_72838_d(Entity entity) {
        // Always accepted; Minecraft can refuse one whose chunk is not loaded.
        entities.add(entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        // Only unlists it; Minecraft's removeEntity also unmounts it, frees its passengers and
        // marks it dead.
        entities.remove(entity);
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : entities) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** The point where the segment goes down through the floor's top (y = 1), or null. */
    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
        if (start.field_72448_b < 1.0D || end.field_72448_b >= 1.0D) {
            return null;
        }
        double t = (start.field_72448_b - 1.0D) / (start.field_72448_b - end.field_72448_b);
        Vec3d hit = new Vec3d(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t, 1.0D, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
        return new RayTraceResult(hit, new BlockPos((int) Math.floor(hit.field_72450_a), 0, (int) Math.floor(hit.field_72449_c)));
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntities.put(pos, tileEntity);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        // Every position gives the floor state, even above it.
        return FLOOR;
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        log.add("sound " + sound);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        log.add("sound " + sound);
    }

    public void func_72876_a(Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
        func_72885_a(entity, x, y, z, strength, false, damagesTerrain);
    }

    public void func_72885_a(Entity entity, double x, double y, double z, float strength, boolean isFlaming, boolean damagesTerrain) {
        // Only logged: nothing is damaged, pushed or broken, unlike Minecraft's explosion.
        log.add("explosion " + strength + " fire=" + isFlaming + " blocks=" + damagesTerrain);
    }

    /** One game tick: every live entity is updated and carries its passengers; dead ones are dropped. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.field_70128_L) {
                entity.field_70173_aa++;
                entity.func_70071_h_();
                for (Entity passenger : entity.func_184188_bt()) {
                    // Riders get the mount's exact position and their own tick; Minecraft adds a
                    // seat offset and ticks riders through their mount.
                    passenger.func_70634_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                }
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.field_70128_L) {
                entity.func_184226_ay();
                entity.func_184210_p();
                entities.remove(entity);
            }
        }
    }
}
