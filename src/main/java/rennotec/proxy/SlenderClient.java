/*
 * Client-side setup that binds each of the two entity classes to its renderer, passing the
 * renderer constructors as factories.
 */
package rennotec.proxy;

import net.minecraftforge.fml.client.registry.RenderingRegistry;

import rennotec.entity.EntitySlenderArm;
import rennotec.entity.EntityRennotec;
import rennotec.render.RenderSlender;
import rennotec.render.RenderSlenderArm;

public class SlenderClient implements ISlenderProxy {

	@Override
	public void preInit() {
		// Each renderer constructor takes a RenderManager, which is what lets it be passed as a
		// method reference.
		RenderingRegistry.registerEntityRenderingHandler(EntitySlenderArm.class, RenderSlenderArm::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityRennotec.class, RenderSlender::new);
	}

}
