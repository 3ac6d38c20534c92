/*
 * Declares the Forge mod entry point: its id, name, version and accepted game version constants,
 * the proxy that Forge picks for the running side, and the creative tab. The lifecycle handlers
 * are empty except pre-initialization, which registers entities through SlenderEntities before
 * calling the proxy's preInit, so proxy setup always runs after entity registration.
 */
package rennotec;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import rennotec.init.SlenderEntities;
import rennotec.proxy.ISlenderProxy;

@Mod(modid = Rennotec.MODID, name = Rennotec.MOD_NAME, version = Rennotec.VERSION,
        acceptedMinecraftVersions = Rennotec.ACCEPTED_VERSIONS)
public class Rennotec {

    public static final String MODID = "rennotec";
    public static final String MOD_NAME = "More Enderpearls";
    public static final String VERSION = "1.0";
    public static final String ACCEPTED_VERSIONS = "[1.12.2]";

    public static final String RESOURCE_LOCATION = MODID;

    /**
     * Forge fills this field with the client or server class named here before the lifecycle
     * handlers run, and preInit calls it directly.
     */
    @SidedProxy(clientSide = "rennotec.proxy.SlenderClient", serverSide = "rennotec.proxy.SlenderServer")
    public static ISlenderProxy proxy;

    @Mod.Instance(MODID)
    public static Rennotec instance;

    public static final CreativeTabs SLENDER_TAB = new SlenderTab();

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        SlenderEntities.registerEntities();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
    }

}
