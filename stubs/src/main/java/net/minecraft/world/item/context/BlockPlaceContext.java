// Plain stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
	private final boolean replaceClicked;

	public BlockPlaceContext(UseOnContext context) {
		super(context.getPlayer(), context.getHand(), context.getHitResult());
		replaceClicked = m_43725_().m_8055_(super.m_8083_()).m_60629_(this);
	}

	@Override
	public BlockPos m_8083_() {
		return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(m_43719_());
	}

	public boolean canPlace() {
		return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this);
	}

	public Direction[] m_6232_() {
		Vec3 look = getPlayer().m_20252_(1.0F);
		Direction[] directions = Direction.values();
		Arrays.sort(directions, Comparator.comparingDouble(d -> -(d.getStepX() * look.f_82479_ + d.getStepY() * look.f_82480_ + d.getStepZ() * look.f_82481_)));
		if (!replaceClicked) {
			Direction into = m_43719_().m_122424_();
			Direction[] ordered = new Direction[6];
			ordered[0] = into;
			int i = 1;
			for (Direction direction : directions) {
				if (direction != into) {
					ordered[i++] = direction;
				}
			}
			directions = ordered;
		}
		return directions;
	}
}
