// Plain stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;


public class BlockStateProperties {
	public static final BooleanProperty f_61366_ = BooleanProperty.m_61465_("up");
	public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
	public static final BooleanProperty f_61435_ = BooleanProperty.m_61465_("hanging");
	public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
	public static final BooleanProperty f_61451_ = BooleanProperty.m_61465_("snowy");
	public static final IntegerProperty f_61406_ = IntegerProperty.m_61631_("age", 0, 2);
	public static final IntegerProperty f_61408_ = IntegerProperty.m_61631_("age", 0, 5);
	public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.create("half", DoubleBlockHalf.class);
}
