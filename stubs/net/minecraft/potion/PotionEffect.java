// Stand-in for Minecraft's PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
    public final Potion potion;
    public final int duration;

    /**
     * Amplifier and flags are discarded.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
    }
}
