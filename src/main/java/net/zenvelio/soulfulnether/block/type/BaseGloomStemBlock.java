/*
 * Pillar block with one extra boolean state, LIT, which starts false. The stem registered in
 * SoulfulBlocks maps LIT to a light level of 10, and to 0 otherwise.
 */
package net.zenvelio.soulfulnether.block.type;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A pillar that also carries LIT; the gloom fungus features light the stem block under the cap.
 */
public class BaseGloomStemBlock extends RotatedPillarBlock {
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public BaseGloomStemBlock(Properties settings) {
        super(settings);
        this.m_49959_(this.m_49966_().m_61124_(LIT, false));
    }

    /**
     * LIT is added after the parent's axis property, so every state carries both.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(LIT);
    }
}
