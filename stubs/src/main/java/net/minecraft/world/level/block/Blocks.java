// Plain stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
	public static final Block f_49990_ = register("water", new Block(Properties.m_284310_().m_60910_().m_280170_()) {
		@Override
		public FluidState m_5888_(BlockState state) {
			return Fluids.f_76193_.m_76068_(false);
		}
	});
	public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_()));
	public static final Block f_49994_ = register("gravel", new Block(Properties.m_284310_()));
	public static final Block f_50134_ = register("netherrack", new Block(Properties.m_284310_()));
	public static final Block f_50135_ = register("soul_sand", new Block(Properties.m_284310_()));
	public static final Block f_50136_ = register("soul_soil", new Block(Properties.m_284310_()));
	public static final Block f_50195_ = register("mycelium", new Block(Properties.m_284310_()));
	public static final Block FARMLAND = register("farmland", new Block(Properties.m_284310_()));
	public static final Block f_50444_ = register("beetroots", new BeetrootBlock(Properties.m_284310_().m_60910_().m_60977_()));
	public static final Block f_50453_ = register("bone_block", new RotatedPillarBlock(Properties.m_284310_()));
	public static final Block f_50690_ = register("warped_nylium", new NyliumBlock(Properties.m_284310_().m_60977_()));
	public static final Block f_50692_ = register("warped_wart_block", new Block(Properties.m_284310_()));
	public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.m_284310_()));
	public static final Block PACKED_ICE = register("packed_ice", new Block(Properties.m_284310_()));
	/**
	 * Snow survives on any non-air block here, while Minecraft's snow layer rejects some blocks
	 * below, such as ice and packed ice.
	 */
	public static final Block SNOW = register("snow", new Block(Properties.m_284310_().m_60910_()) {
		@Override
		public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
			return !level.m_46859_(pos.m_7495_());
		}
	});
	/**
	 * This only sets the entity field here, while Minecraft also slows an entity stuck in powder
	 * snow.
	 */
	public static final Block POWDER_SNOW = register("powder_snow", new Block(Properties.m_284310_().m_60910_()) {
		@Override
		public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
			entity.f_146808_ = true;
		}
	});
	public static final Block OAK_SIGN = register("oak_sign", new StandingSignBlock(Properties.m_284310_().m_60910_()));
	public static final Block OAK_WALL_SIGN = register("oak_wall_sign", new WallSignBlock(Properties.m_284310_().m_60910_()));
	public static final Block OAK_HANGING_SIGN = register("oak_hanging_sign", new CeilingHangingSignBlock(Properties.m_284310_().m_60910_()));
	public static final Block OAK_WALL_HANGING_SIGN = register("oak_wall_hanging_sign", new WallHangingSignBlock(Properties.m_284310_().m_60910_()));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
