// Plain stand-in for Minecraft's Level: only what the mod calls, keeping its blocks and entities and
// recording the particles, sounds and events sent to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

public abstract class Level implements LevelAccessor {
	public final RandomSource f_46441_ = RandomSource.create();
	public final boolean f_46443_;
	public final List<SentParticle> particles = new ArrayList<>();
	public final List<SentSound> sounds = new ArrayList<>();
	public final List<SentEvent> levelEvents = new ArrayList<>();
	public final List<SentGameEvent> gameEvents = new ArrayList<>();
	public final List<SentEntityEvent> entityEvents = new ArrayList<>();
	private static final Holder<Biome> PLAINS = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")), new Biome());
	private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private DamageSources damageSources;

	public record SentParticle(ParticleOptions type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public record SentSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public record SentEvent(Player player, int type, BlockPos pos, int data) {
	}

	public record SentGameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {
	}

	public record SentEntityEvent(Entity entity, byte id) {
	}

	protected Level(boolean isClientSide) {
		f_46443_ = isClientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	public DamageSources m_269111_() {
		if (damageSources == null) {
			damageSources = new DamageSources(m_9598_());
		}
		return damageSources;
	}

	public void setBiome(BlockPos pos, ResourceKey<Biome> biome) {
		biomes.put(pos.immutable(), new Holder.Reference<>(biome, new Biome()));
	}

	/**
	 * Positions without setBiome give plains here, and a lookup matches only the exact block
	 * position, while Minecraft reads biomes from the chunk in cells of four blocks.
	 */
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biomes.getOrDefault(pos, PLAINS);
	}

	/**
	 * Unset positions read as plain air at any height here, while Minecraft gives void air outside
	 * the build height.
	 */
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	/**
	 * Any position is stored here without a build-height check, and only the new block's placement
	 * hook runs, while Minecraft also calls the old block's removal hook.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = m_8055_(pos);
		if (old == state) {
			return false;
		}
		if (state.m_60795_()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		if (!f_46443_) {
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		if (m_8055_(pos) == state && (flags & 16) == 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = pos.m_121945_(direction);
				BlockState neighbor = m_8055_(neighborPos);
				BlockState updated = neighbor.m_60734_().m_7417_(neighbor, direction.m_122424_(), m_8055_(pos), this, neighborPos, pos);
				// A neighbor that can no longer stay is destroyed, and drops.
				if (updated.m_60795_() && !neighbor.m_60795_()) {
					Block.m_49881_(neighbor, this, neighborPos, null, null, ItemStack.EMPTY);
				}
				m_7731_(neighborPos, updated, flags & ~32);
			}
		}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/**
	 * The body is empty in this stub, so the fluid is never ticked, while Minecraft schedules the
	 * tick.
	 */
	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}

	public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
		gameEvents.add(new SentGameEvent(event, pos, context));
	}

	public void m_5898_(Player player, int eventId, BlockPos pos, int data) {
		levelEvents.add(new SentEvent(player, eventId, pos, data));
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new SentParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SentSound(player, x, y, z, sound, source, volume, pitch));
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
		m_5594_(player, pos, sound, source, 1.0F, 1.0F);
	}

	public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch);
	}

	public void m_7605_(Entity entity, byte id) {
		entityEvents.add(new SentEntityEvent(entity, id));
	}

	/**
	 * This always returns true here, while Minecraft can refuse an entity, such as one whose UUID
	 * is already in the level.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities(Entity except, AABB box) {
		return entities.stream().filter(e -> e != except && !e.isRemoved() && e.m_20191_().intersects(box)).toList();
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.isRemoved()) {
				entity.m_8119_();
			}
		}
		entities.removeIf(Entity::isRemoved);
	}

	public InteractionResult useItem(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		InteractionResultHolder<ItemStack> result = stack.use(this, player, hand);
		if (result.getObject() != stack || result.getObject().m_41619_()) {
			player.m_21008_(hand, result.getObject().m_41619_() ? ItemStack.EMPTY : result.getObject());
		}
		return result.getResult();
	}

	public InteractionResult useItemOn(Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		BlockState state = m_8055_(hit.getBlockPos());
		if (!player.m_36341_() || stack.m_41619_()) {
			InteractionResult result = state.m_60734_().m_6227_(state, this, hit.getBlockPos(), player, hand, hit);
			if (result.m_19077_()) {
				return result;
			}
		}
		return stack.m_41619_() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
	}

	public void destroyBlock(Player player, BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_().onDestroyedByPlayer(state, this, pos, player, true, m_6425_(pos)) && !player.m_7500_()) {
			state.m_60734_().m_6240_(this, player, pos, state, null, player.m_21205_().copy());
		}
	}
}
