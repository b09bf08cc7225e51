package net.zenvelio.soulfulnether.state.property;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Block state properties of the mod's own, shared by the blocks that read them.
 */
public class SoulfulProperties {
    public static final BooleanProperty GROWING = BooleanProperty.m_61465_("growing");
    public static final BooleanProperty TOASTY = BooleanProperty.m_61465_("toasty");
    public static final IntegerProperty MARSHMARROWS = IntegerProperty.m_61631_("marshmarrows", 1, 3);
}
