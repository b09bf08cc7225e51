// Plain stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos offset(int dx, int dy, int dz) {
		// Always a fresh position, where the game hands back this same object when all three
		// offsets are zero.
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos m_121945_(Direction direction) {
		return offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
	}

	public BlockPos m_7494_() {
		return offset(0, 1, 0);
	}

	public BlockPos m_7495_() {
		return offset(0, -1, 0);
	}

	public BlockPos m_6625_(int n) {
		return offset(0, -n, 0);
	}

	public BlockPos immutable() {
		return this;
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}

		public MutableBlockPos m_122178_(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		public MutableBlockPos m_122190_(Vec3i pos) {
			return m_122178_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}

		public MutableBlockPos m_122175_(Direction direction, int n) {
			return m_122178_(x + direction.getStepX() * n, y + direction.getStepY() * n, z + direction.getStepZ() * n);
		}

		public MutableBlockPos m_122154_(Vec3i pos, int dx, int dy, int dz) {
			return m_122178_(pos.m_123341_() + dx, pos.m_123342_() + dy, pos.m_123343_() + dz);
		}

		@Override
		public BlockPos immutable() {
			return new BlockPos(x, y, z);
		}
	}
}
