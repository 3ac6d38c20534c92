/*
 * Builds nine pearl items when Forge posts the item registry event. Each one is named and given
 * its translation key and creative tab, stored in a public static field and in a shared list, and
 * then the list is registered in one call. ItemPearl compares itself against these fields to
 * choose its behaviour and tooltip, so the fields are null until this event has run.
 */
package rennotec.init;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import rennotec.Rennotec;
import rennotec.items.ItemPearl;

@Mod.EventBusSubscriber(modid = Rennotec.MODID)
public class SlenderItems {
	
	public static Item HARMLESSPEARL;
	public static Item DEADLYPEARL;
	public static Item EXPLOSIVEPEARL;
	public static Item FIREPEARL;
	public static Item SWAPPEARL;
	public static Item TRANSPORTPEARL;
	public static Item FETCHPEARL;
	public static Item FASTPEARL;
	public static Item RENNOTEC;
	
	/**
	 * Holds every item that addItem builds, in creation order; registerItems hands the whole list
	 * to the registry.
	 */
	public static ArrayList<Item> items = new ArrayList();

	private static Item addItem(Item item, String name) {
		// The translation key is "rennotec." plus the registry name, so renaming an item also
		// changes its language key. This tab replaces the one set in the ItemPearl constructor.
		item.setRegistryName(Rennotec.MODID, name).func_77655_b(Rennotec.MODID + "." + name).func_77637_a(Rennotec.SLENDER_TAB);
		items.add(item);
		return item;
	}
	
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		HARMLESSPEARL = addItem(new ItemPearl(), "harmlesspearl");
		DEADLYPEARL = addItem(new ItemPearl(), "deadlypearl");
		EXPLOSIVEPEARL = addItem(new ItemPearl(), "explosivepearl");
		FIREPEARL = addItem(new ItemPearl(), "firepearl");
		SWAPPEARL = addItem(new ItemPearl(), "swappearl");
		FETCHPEARL = addItem(new ItemPearl(), "fetchpearl");
		TRANSPORTPEARL = addItem(new ItemPearl(), "transportpearl");
		FASTPEARL = addItem(new ItemPearl(), "fastpearl");
		RENNOTEC = addItem(new ItemPearl(), "rennotec");
		// Only items that went through addItem are registered here, so a pearl created without
		// that helper would be left out.
		event.getRegistry().registerAll(items.toArray(new Item[0]));
		
	}

}
