// Stand-in for Minecraft's ModelRenderer: a model part of boxes around a pivot; drawing it is kept in GlStateManager.CALLS.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
    private final List<String> boxes = new ArrayList<>();
    private String pivot = "0.0 0.0 0.0";

    public ModelRenderer(ModelBase model, int textureX, int textureY) {
    }

    public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float scaleFactor) {
        boxes.add(x + " " + y + " " + z + " " + width + "x" + height + "x" + depth);
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        this.pivot = x + " " + y + " " + z;
    }

    /**
     * Only logs each box with its pivot, while Minecraft's version also applies the pivot,
     * rotation and offsets before drawing.
     */
    public void func_78785_a(float scale) {
        for (String box : boxes) {
            GlStateManager.CALLS.add("box " + box + " pivot " + pivot + " scale " + scale);
        }
    }
}
