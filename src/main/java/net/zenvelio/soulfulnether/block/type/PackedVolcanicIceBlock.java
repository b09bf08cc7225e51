/*
 * A translucent ice block whose SNOWY flag is true when the block beneath is in
 * VOLCANIC_COLD_SOURCES; placement and updates from below keep the flag current. While SNOWY,
 * m_214162_ spawns ASHEN_SNOW particles around and beneath it. m_6724_ follows SNOWY, and
 * m_213898_ runs the ASHEN_SNOW_LAYERS feature at its position. Living entities handled in
 * m_141947_ take 0.5 damage unless EnchantmentHelper.m_44938_ is true for them.
 */
package net.zenvelio.soulfulnether.block.type;

import javax.annotation.Nullable;

import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.zenvelio.soulfulnether.worldgen.feature.SoulfulConfiguredFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PackedVolcanicIceBlock extends HalfTransparentBlock {
    public static final BooleanProperty SNOWY = BlockStateProperties.f_61451_;

    public PackedVolcanicIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(SNOWY, false));
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

        for(int i = 0; i < 14; ++i) {
            // Each of 14 tries offsets x and z by Mth.m_216271_ with bounds -4 and 4, and lowers y
            // by m_188503_(4), which is 0 to 3; from y 64 the chosen cell lies between 61 and 64.
            mutableBlockPos.m_122178_(x + Mth.m_216271_(random, -4, 4), y - random.m_188503_(4), z + Mth.m_216271_(random, -4, 4));            
            // SNOWY is checked inside the loop, so a non-snowy state still draws positions but
            // spawns nothing.
            if (state.m_61143_(SNOWY)) {
                // Adding m_188500_ to each coordinate places the particle at a random point inside
                // the chosen cell, with zero velocity.
                level.m_7106_(SoulfulParticleTypes.ASHEN_SNOW.get(), mutableBlockPos.m_123341_() + random.m_188500_(), mutableBlockPos.m_123342_() + random.m_188500_(), mutableBlockPos.m_123343_() + random.m_188500_(), 0.0D, 0.0D, 0.0D);
            }
         }
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(SNOWY);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource source) {
        if (state.m_61143_(SNOWY)) {
            level.m_9598_().m_6632_(Registries.f_256911_).flatMap((registry) -> {
                return registry.m_203636_(SoulfulConfiguredFeatures.ASHEN_SNOW_LAYERS);
             }).ifPresent((holder) -> {
                // The feature is looked up on every call; if it is missing, the call does nothing.
                holder.m_203334_().m_224953_(level, level.m_7726_().m_8481_(), source, pos);
             });
        }
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Damage of 0.5 comes from the source given by m_269109_, and only applies to living
        // entities for which m_44938_ is false.
        if (state.m_61143_(SNOWY) && entity instanceof LivingEntity livingEntity && !EnchantmentHelper.m_44938_(livingEntity)) {
            entity.m_6469_(level.m_269111_().m_269109_(), 0.5f);
        }
        // The parent call runs in every case, after any damage.
        super.m_141947_(level, pos, state, entity);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
      // At placement only the block directly below is read to set SNOWY.
      return this.m_49966_().m_61124_(SNOWY, this.isColdSource(context.m_43725_().m_8055_(context.m_8083_().m_7495_())));
   }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only updates from below change SNOWY, using the new neighbor state; other sides go to
        // the parent.
        return direction == Direction.DOWN ? state.m_61124_(SNOWY, this.isColdSource(neighborState)) : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    private boolean isColdSource(BlockState state) {
        return state.m_204336_(SoulfulTags.VOLCANIC_COLD_SOURCES);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SNOWY);
    }
}
