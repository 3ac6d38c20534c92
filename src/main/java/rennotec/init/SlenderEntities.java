/*
 * Registers the two custom entity classes with Forge, each under its own resource location and
 * name, with ids drawn from one shared counter.
 */
package rennotec.init;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import rennotec.Rennotec;
import rennotec.entity.EntitySlenderArm;
import rennotec.entity.EntityRennotec;

public class SlenderEntities {

	/**
	 * Each registration post-increments this, so EntityRennotec gets id 0 and EntitySlenderArm
	 * gets id 1.
	 */
	public static int entityID = 0;

	public static void registerEntities() {
		EntityRegistry.registerModEntity(new ResourceLocation("rennotec:rennotec"), EntityRennotec.class, "rennotec", entityID++, Rennotec.instance, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("rennotec:slenderarm") , EntitySlenderArm.class  , "slenderarm" , entityID++, Rennotec.instance, 64, 1, true);
	}

}
