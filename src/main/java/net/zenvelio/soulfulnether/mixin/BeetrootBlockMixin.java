/*
 * Lets the beetroot crop accept a floor in SOUL_CONVERTING_BLOCKS and turns it into the default
 * SOULROOTS state when it sits on one. Both methods test the same tag: m_6266_ allows the floor,
 * and m_6807_ reads the block at pos.m_7495_() and swaps the crop.
 */
package net.zenvelio.soulfulnether.mixin;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeetrootBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(BeetrootBlock.class)
public class BeetrootBlockMixin extends CropBlock {

    public BeetrootBlockMixin(BlockBehaviour.Properties settings) {
        super(settings);
    }
    @Override
    protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) {
        // Only Blocks.f_50444_ on a tagged floor is accepted here; any other block or floor gets
        // the CropBlock answer from super.
        if (this == Blocks.f_50444_ && floor.m_204336_(SoulfulTags.SOUL_CONVERTING_BLOCKS))
            return true;

        return super.m_6266_(floor, world, pos);
    }

    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        BlockState floor = world.m_8055_(pos.m_7495_());

        if (state.m_60713_(Blocks.f_50444_) && floor.m_204336_(SoulfulTags.SOUL_CONVERTING_BLOCKS)) {
            // Replaces the crop at pos with SOULROOTS; flag 3 both updates neighbours and sends
            // the change to clients.
            world.m_7731_(pos, SoulfulBlocks.SOULROOTS.get().m_49966_(), 3);
        }
    }
}
