// Stand-in for Forge's FMLPreInitializationEvent, handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
