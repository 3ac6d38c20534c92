/*
 * Loads the mod as a dedicated server, then checks three things: the server proxy is chosen, both
 * entities are registered in order, and no renderer factory is registered.
 */
package rennotec;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import host.Host;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import rennotec.proxy.SlenderServer;

public class LoadServerTest {

    @Test
    public void serverLoadRegistersEntitiesAndNoRenderers() throws Exception {
        Host.load(Rennotec.class, Side.SERVER);
        assertTrue(Rennotec.proxy instanceof SlenderServer);
        assertEquals(Arrays.asList("rennotec:rennotec EntityRennotec 0 64 1 true", "rennotec:slenderarm EntitySlenderArm 1 64 1 true"), EntityRegistry.ENTRIES);
        // Renderers belong only to the client, so a server load must leave the factory table
        // empty.
        assertTrue(RenderingRegistry.FACTORIES.isEmpty());
    }
}
