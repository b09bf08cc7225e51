// Plain stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11663_ = of("block.ancient_debris.fall");
	public static final SoundEvent f_11959_ = of("entity.hoglin.converted_to_zombified");
	public static final SoundEvent f_12194_ = of("block.wart_block.step");
	public static final SoundEvent f_12196_ = of("block.wart_block.hit");
	public static final SoundEvent f_12237_ = of("entity.pig.step");
	public static final SoundEvent f_12350_ = of("block.shroomlight.place");
	public static final SoundEvent f_12405_ = of("block.shroomlight.fall");
	public static final SoundEvent f_12473_ = of("entity.snowball.throw");
	public static final SoundEvent f_184217_ = of("block.growing_plant.crop");

	private static SoundEvent of(String name) {
		// Unlike the game, these events are neither registered nor keep their names.
		return SoundEvent.m_262824_(new ResourceLocation(name));
	}
}
