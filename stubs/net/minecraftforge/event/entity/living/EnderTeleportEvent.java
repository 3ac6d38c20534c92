// Stand-in for Forge's EnderTeleportEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EnderTeleportEvent extends Event {
    private double targetX;
    private double targetY;
    private double targetZ;
    private float attackDamage;

    /**
     * The entity argument is dropped, unlike in Forge, where this event extends LivingEvent and
     * keeps the entity.
     */
    public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
        this.attackDamage = attackDamage;
    }

    public double getTargetX() {
        return targetX;
    }

    public void setTargetX(double targetX) {
        this.targetX = targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
