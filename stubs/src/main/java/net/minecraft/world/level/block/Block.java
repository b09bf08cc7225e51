// Plain stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> BLOCK_STATE_REGISTRY = new ArrayList<>();
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		f_49792_ = builder.create(BlockState::new);
		BLOCK_STATE_REGISTRY.addAll(f_49792_.getPossibleStates());
		m_49959_(f_49792_.m_61090_());
	}

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(List.of(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
	}

	/**
	 * An unregistered state gives -1 here and ids follow construction order, while Minecraft
	 * returns 0 for a state missing from its id registry.
	 */
	public static int m_49956_(BlockState state) {
		return BLOCK_STATE_REGISTRY.indexOf(state);
	}

	/**
	 * The item spawns at the exact center with no game-rule check here, while Minecraft offsets it
	 * randomly and checks the block-drop rule.
	 */
	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		if (!level.f_46443_ && !stack.m_41619_()) {
			level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
		}
	}

	// Drops what the block's loot table names; a block without one drops nothing. Read here: item
	// entries, set_count with a constant count, and block_state_property conditions on pools and
	// functions. Each pool rolls once and holds one entry.
	public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
		// The tool, entity and block entity are ignored here, while Minecraft passes them into the
		// loot context.
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
		URL url = Thread.currentThread().getContextClassLoader().getResource("data/" + id.getNamespace() + "/loot_tables/blocks/" + id.getPath() + ".json");
		if (url == null) {
			return;
		}
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			for (JsonElement pool : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("pools")) {
				if (holds(pool.getAsJsonObject(), id, state)) {
					for (JsonElement element : pool.getAsJsonObject().getAsJsonArray("entries")) {
						JsonObject entry = element.getAsJsonObject();
						ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())));
						for (JsonElement function : entry.has("functions") ? entry.getAsJsonArray("functions") : new JsonArray()) {
							if (holds(function.getAsJsonObject(), id, state)) {
								stack.setCount(function.getAsJsonObject().get("count").getAsInt());
							}
						}
						m_49840_(level, pos, stack);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static boolean holds(JsonObject owner, ResourceLocation id, BlockState state) {
		for (JsonElement element : owner.has("conditions") ? owner.getAsJsonArray("conditions") : new JsonArray()) {
			JsonObject condition = element.getAsJsonObject();
			if (!condition.get("block").getAsString().equals(id.toString()) || !condition.getAsJsonObject("properties").entrySet().stream()
					.allMatch(property -> state.getValues().entrySet().stream().anyMatch(value -> value.getKey().getName().equals(property.getKey())
							&& value.getValue().toString().equalsIgnoreCase(property.getValue().getAsString())))) {
				return false;
			}
		}
		return true;
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void m_49959_(BlockState state) {
		defaultBlockState = state;
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return f_49792_;
	}

	/**
	 * A block with no item gives null here, while Minecraft gives air.
	 */
	public Item m_5456_() {
		return Item.BY_BLOCK.get(this);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_();
	}

	public boolean m_6724_(BlockState state) {
		return properties.randomTicks;
	}

	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
	}

	public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	/**
	 * Only level event 2001 is sent here, while Minecraft also sends a game event and may anger
	 * piglins.
	 */
	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
		level.m_5898_(player, 2001, pos, m_49956_(state));
	}

	/**
	 * This only drops loot here, while Minecraft first awards the mined-block statistic and adds
	 * food exhaustion.
	 */
	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
		m_49881_(state, level, pos, blockEntity, player, tool);
	}

	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		m_5707_(level, pos, state, player);
		return level.m_7731_(pos, fluid.createLegacyBlock(), level.f_46443_ ? 11 : 3);
	}

	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
	}

	public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
		entity.m_142535_(fallDistance, 1.0F, level.m_269111_().m_268989_());
	}

	public void m_5548_(BlockGetter level, Entity entity) {
		entity.m_20256_(entity.m_20184_().multiply(1.0, 0.0, 1.0));
	}

	public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
		return new ItemStack(this);
	}

	public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
		return null;
	}
}
