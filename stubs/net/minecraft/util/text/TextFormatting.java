// Stand-in for Minecraft's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY;

    @Override
    public String toString() {
        return "\u00a77";
    }
}
