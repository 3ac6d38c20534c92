// Stand-in for LWJGL's GL11, which needs the game's OpenGL context: calls are kept with GlStateManager's.
package org.lwjgl.opengl;

import net.minecraft.client.renderer.GlStateManager;

public class GL11 {
    public static void glScalef(float x, float y, float z) {
        GlStateManager.CALLS.add("scale " + x + " " + y + " " + z);
    }
}
