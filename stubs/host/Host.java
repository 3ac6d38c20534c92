// Stand-in for Forge's loader and the game: loads the mod as Forge does, builds a small world and
// has the player throw one pearl in it.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

import rennotec.entity.EntityRennotec;
import rennotec.entity.EntitySlenderArm;

public class Host {
    public final World world = new World(false);
    public final EntityPlayer player;
    public final EntityEndermite endermite = new EntityEndermite(world);
    public final EntityItem item = new EntityItem(world, 0, 1, 5, new ItemStack(Items.field_151079_bi));
    public final RenderManager renderManager;
    public final Set<Entity> armsSent = new HashSet<>();

    /** Loads the mod: instance and proxy fields, event subscribers, then the load events in order. */
    public static void load(Class<?> modClass, Side side) throws Exception {
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Only the mod class's own package is walked, while Forge collects subscribers from all
        // classes of the mod.
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
                Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                // The class is registered whatever side the annotation names, unlike Forge, which
                // skips subscribers not marked for the running side.
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
        fire(mod, new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(items -> {
            for (Item item : items) {
                Item.REGISTRY.put(item.getRegistryName(), item);
            }
        }));
        fire(mod, new FMLInitializationEvent());
        // This is fired right after init on either side, while Forge posts FMLServerStartingEvent
        // only when a server actually starts.
        fire(mod, new FMLServerStartingEvent());
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** The player faces +z, looking down just enough for a pearl thrown at 1.5 to meet the endermite. */
    public Host(Side side) {
        player = side == Side.SERVER ? new EntityPlayerMP(world) : new EntityPlayer(world);
        player.func_70012_b(0, 1, 0, 0, 12);
        endermite.func_70634_a(0, 1, 6);
        world.func_72838_d(player);
        world.func_72838_d(endermite);
        world.func_72838_d(item);
        renderManager = side == Side.CLIENT ? new RenderManager() : null;
    }

    public void use(String pearl) {
        Item item = Item.REGISTRY.get(new ResourceLocation("rennotec", pearl));
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 16));
        item.func_77659_a(world, player, EnumHand.MAIN_HAND);
    }

    /** Ticks until no pearl or arm is left, at most 300 ticks; the client renders every entity each tick. */
    public int run() {
        int ticks = 0;
        while (ticks < 300 && world.entities.stream().anyMatch(e -> e instanceof EntityRennotec || e instanceof EntitySlenderArm)) {
            world.tick();
            ticks++;
            for (Entity entity : world.entities) {
                if (entity instanceof EntitySlenderArm) {
                    armsSent.add(entity);
                }
                if (renderManager != null) {
                    renderManager.renderEntity(entity, 1.0F);
                }
            }
        }
        return ticks;
    }

    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args[0].toUpperCase());
        load(Class.forName("rennotec.Rennotec"), side);
        Host host = new Host(side);
        host.use(args[1]);
        System.out.println(args[0] + " " + args[1] + ": " + host.run() + " ticks, " + host.armsSent.size() + " arms sent out");
        for (EntityLivingBase living : new EntityLivingBase[] {host.player, host.endermite}) {
            System.out.println(living.getClass().getSimpleName() + " at " + living.func_174791_d() + ", dimension " + living.field_71093_bK
                    + ", health " + living.health + ", riding " + living.func_184187_bx());
        }
        System.out.println("item at " + host.item.func_174791_d());
        host.world.log.forEach(System.out::println);
        if (host.renderManager != null) {
            System.out.println("drawn " + GlStateManager.CALLS.stream().filter(call -> call.startsWith("item")).distinct().collect(Collectors.toList())
                    + ", longest arm stretch " + GlStateManager.CALLS.stream().filter(call -> call.startsWith("scale"))
                    .mapToDouble(call -> Double.parseDouble(call.split(" ")[2])).max().orElse(0));
        }
    }
}
