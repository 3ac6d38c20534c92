// Stand-in for Minecraft's GlStateManager: no OpenGL here, every call is kept in order in CALLS.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    public static final List<String> CALLS = new ArrayList<>();

    public static void func_179094_E() {
        CALLS.add("push");
    }

    public static void func_179121_F() {
        CALLS.add("pop");
    }

    public static void func_179137_b(double x, double y, double z) {
        CALLS.add("translate " + x + " " + y + " " + z);
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        CALLS.add("rotate " + angle + " " + x + " " + y + " " + z);
    }

    /**
     * Every call is logged, while Minecraft's version skips the GL call when the colour is
     * unchanged.
     */
    public static void func_179131_c(float red, float green, float blue, float alpha) {
        CALLS.add("color " + red + " " + green + " " + blue + " " + alpha);
    }
}
