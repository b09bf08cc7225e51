// Plain stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Iterator;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int stepX;
	private final int stepY;
	private final int stepZ;

	Direction(int stepX, int stepY, int stepZ) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public int getStepX() {
		return stepX;
	}

	public int getStepY() {
		return stepY;
	}

	public int getStepZ() {
		return stepZ;
	}

	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	public Axis m_122434_() {
		return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
	}

	public enum Axis {
		X, Y, Z
	}

	public enum Plane implements Iterable<Direction> {
		/**
		 * Only horizontal here; Minecraft also has a vertical plane.
		 */
		HORIZONTAL(NORTH, EAST, SOUTH, WEST);

		private final Direction[] faces;

		Plane(Direction... faces) {
			this.faces = faces;
		}

		@Override
		public Iterator<Direction> iterator() {
			return Arrays.asList(faces).iterator();
		}
	}
}
