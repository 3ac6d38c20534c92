// Stand-in for Forge's FMLInitializationEvent, handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
