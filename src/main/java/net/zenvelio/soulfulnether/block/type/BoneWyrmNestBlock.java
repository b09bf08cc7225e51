package net.zenvelio.soulfulnether.block.type;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A bone block turned into a nest by a bone wyrm. GRUBS counts the grubs the wyrm has added, up to
 * 3.
 */
public class BoneWyrmNestBlock extends RotatedPillarBlock {
    public static final IntegerProperty GRUBS = IntegerProperty.m_61631_("grubs", 0, 3);

    public BoneWyrmNestBlock(Properties settings) {
        super(settings);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(GRUBS);
    }
}
