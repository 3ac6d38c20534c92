// Stand-in for Forge's FMLServerStartingEvent, handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
