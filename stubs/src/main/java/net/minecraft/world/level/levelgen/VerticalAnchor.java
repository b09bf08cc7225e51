// Plain stand-in for Minecraft's VerticalAnchor.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
	static VerticalAnchor m_158922_(int y) {
		return new Absolute(y);
	}

	static VerticalAnchor m_158930_(int offset) {
		return new AboveBottom(offset);
	}

	static VerticalAnchor m_158935_(int offset) {
		return new BelowTop(offset);
	}

	static VerticalAnchor m_158921_() {
		return m_158930_(0);
	}

	static VerticalAnchor m_158929_() {
		return m_158935_(0);
	}

	/**
	 * Minecraft's anchors also resolve to a height; these don't.
	 */
	record Absolute(int y) implements VerticalAnchor {
	}

	record AboveBottom(int offset) implements VerticalAnchor {
	}

	record BelowTop(int offset) implements VerticalAnchor {
	}
}
