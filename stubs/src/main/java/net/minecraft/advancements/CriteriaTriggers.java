// Plain stand-in for Minecraft's CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;

public class CriteriaTriggers {
	public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger();
}
