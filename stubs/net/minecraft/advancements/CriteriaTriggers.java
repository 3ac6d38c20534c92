// Stand-in for Minecraft's CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.EnterBlockTrigger;

public class CriteriaTriggers {
    public static final EnterBlockTrigger field_192124_d = new EnterBlockTrigger();
}
