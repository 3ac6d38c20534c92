/*
 * Tests the mod after a single client-side load, done once for the whole class. The tests cover
 * registration of the entities, renderers, the nine pearl items and their creative tab, the line
 * each item adds through func_77624_a, and what a throw does to the stack, the world's log,
 * cooldowns and statistics. Every test reads static registries that Host.load filled. The tab test
 * therefore takes care to leave Item.REGISTRY as it found it.
 */
package rennotec;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Host;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import rennotec.entity.EntityRennotec;
import rennotec.entity.EntitySlenderArm;
import rennotec.init.SlenderItems;
import rennotec.proxy.SlenderClient;
import rennotec.render.RenderSlenderArm;

public class ModTest {

    @BeforeClass
    public static void load() throws Exception {
        // This runs once before all tests in the class, so the proxy, the instance and the
        // registries stay filled for each test.
        Host.load(Rennotec.class, Side.CLIENT);
    }

    @Test
    public void clientLoadRegistersEntitiesAndRenderers() {
        assertTrue(Rennotec.proxy instanceof SlenderClient);
        assertNotNull(Rennotec.instance);
        // The list is compared in order, so the pearl entity must be registered before the arm.
        assertEquals(Arrays.asList("rennotec:rennotec EntityRennotec 0 64 1 true", "rennotec:slenderarm EntitySlenderArm 1 64 1 true"), EntityRegistry.ENTRIES);
        // A new client Host builds its RenderManager after the load, so it picks up the factories
        // the client proxy registered.
        Host host = new Host(Side.CLIENT);
        assertTrue(host.renderManager.func_78713_a(new EntitySlenderArm(host.world)) instanceof RenderSlenderArm);
        EntityRennotec pearl = new EntityRennotec(host.world);
        pearl.setItem(new ItemStack(SlenderItems.FIREPEARL));
        // The pearl carries a fire pearl stack, so RenderSlender must log that item rather than
        // the renderer's default item.
        host.renderManager.renderEntity(pearl, 1.0F);
        assertTrue(GlStateManager.CALLS.contains("item rennotec:firepearl"));
    }

    @Test
    public void ninePearlsAreRegisteredWithNames() throws Exception {
        Properties lang = new Properties();
        // If the language file is missing from the classpath, getResourceAsStream gives null and
        // Properties.load throws, which fails the test.
        lang.load(getClass().getResourceAsStream("/assets/rennotec/lang/en_us.lang"));
        // This is a list comparison, so the registry must hold exactly the items in
        // SlenderItems.items and in the same order.
        assertEquals(new ArrayList<>(Item.REGISTRY.values()), SlenderItems.items);
        assertEquals(9, SlenderItems.items.size());
        for (Item item : SlenderItems.items) {
            // Example: an item registered as rennotec:firepearl must return
            // item.rennotec.firepearl from func_77658_a.
            assertEquals("item." + item.getRegistryName().toString().replace(':', '.'), item.func_77658_a());
            assertEquals(16, item.func_77639_j());
            assertSame(Rennotec.SLENDER_TAB, item.func_77640_w());
            // The key is the func_77658_a value plus .name, for example
            // item.rennotec.firepearl.name.
            assertNotNull(lang.getProperty(item.func_77658_a() + ".name"));
        }
        // The tab's own name key must also be in the language file.
        assertNotNull(lang.getProperty(Rennotec.SLENDER_TAB.func_78013_b()));
    }

    @Test
    public void tabShowsTheDeadlyPearlAndListsUnlistedItemsFirst() {
        // The stack the tab returns from func_78016_d must hold the deadly pearl.
        assertSame(SlenderItems.DEADLYPEARL, Rennotec.SLENDER_TAB.func_78016_d().func_77973_b());
        // This item belongs to another namespace and uses the same tab, so the test can check
        // where items outside SlenderItems are placed.
        Item other = new Item().setRegistryName("other", "item").func_77637_a(Rennotec.SLENDER_TAB);
        Item.REGISTRY.put(other.getRegistryName(), other);
        NonNullList<ItemStack> list = new NonNullList<>();
        Rennotec.SLENDER_TAB.func_78018_a(list);
        // Removing the item right away keeps the registry at the nine pearls, which the
        // registration test compares against.
        Item.REGISTRY.remove(other.getRegistryName());
        List<Item> shown = new ArrayList<>();
        list.forEach(stack -> shown.add(stack.func_77973_b()));
        // The outside item must come first, and the nine pearls must follow in SlenderItems order.
        assertSame(other, shown.remove(0));
        assertEquals(SlenderItems.items, shown);
    }

    @Test
    public void eachPearlAddsItsOwnTooltipLine() {
        Set<String> lines = new HashSet<>();
        for (Item item : SlenderItems.items) {
            List<String> tooltip = new ArrayList<>();
            // Both the world and the last argument are null, so the item must build its line
            // without reading them.
            item.func_77624_a(new ItemStack(item), null, tooltip, null);
            assertEquals(1, tooltip.size());
            lines.add(tooltip.get(0));
        }
        // Nine different strings from nine items means no two pearls share a line.
        assertEquals(9, lines.size());
    }

    @Test
    public void throwingUsesAPearlAndSpawnsItsEntity() {
        // Only a server-side host spawns the pearl entity on a throw.
        Host host = new Host(Side.SERVER);
        host.use("swappearl");
        // Host.use puts 16 in the main hand, and one throw uses one, which leaves 15.
        assertEquals(15, host.player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        assertEquals(Arrays.asList("sound minecraft:entity.enderpearl.throw"), host.world.log);
        // The swap pearl's cooldown entry must be 20, and its useItem statistic must count one
        // use.
        assertEquals(20, (int) host.player.func_184811_cZ().cooldowns.get(SlenderItems.SWAPPEARL));
        assertEquals(1, (int) host.player.stats.get("stat.useItem.rennotec:swappearl"));
        // Index 3 is used because the host adds the player, the endermite and the item entity
        // first, so the pearl is the fourth entity.
        EntityRennotec pearl = (EntityRennotec) host.world.entities.get(3);
        assertSame(SlenderItems.SWAPPEARL, pearl.getPearl().func_77973_b());
        // Launch speed is the length of the motion vector, and it must be 1.5 within 0.1.
        assertEquals(1.5, new Vec3d(pearl.field_70159_w, pearl.field_70181_x, pearl.field_70179_y).func_72433_c(), 0.1);
    }

    @Test
    public void creativeClientThrowKeepsThePearlAndOnlyPlaysTheStare() {
        World client = new World(true);
        EntityPlayer player = new EntityPlayer(client);
        player.field_71075_bZ.field_75098_d = true;
        ItemStack stack = new ItemStack(SlenderItems.RENNOTEC);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // On a client world with field_75098_d set, the throw must keep the single stack, log the
        // throw sound and then the stare sound, and spawn no entity.
        SlenderItems.RENNOTEC.func_77659_a(client, player, EnumHand.MAIN_HAND);
        assertEquals(1, stack.func_190916_E());
        assertEquals(Arrays.asList("sound minecraft:entity.enderpearl.throw", "sound minecraft:entity.endermen.stare"), client.log);
        assertTrue(client.entities.isEmpty());
    }
}
