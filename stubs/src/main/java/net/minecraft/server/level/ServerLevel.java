// Plain stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final Map<Entity, Entity> onClient = new HashMap<>();
	public ClientLevel client;

	public ServerLevel() {
		super(false);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		// Unlike Minecraft's, also adds a copy of the entity to the client level, and send copies
		// position, motion and synced data to it each tick until removal.
		Entity copy = client == null ? null : entity.m_6095_().m_20615_(client);
		if (copy != null) {
			onClient.put(entity, copy);
			send(entity, copy);
			client.m_7967_(copy);
		}
		return super.m_7967_(entity);
	}

	@Override
	public void m_7605_(Entity entity, byte id) {
		super.m_7605_(entity, id);
		if (onClient.containsKey(entity)) {
			onClient.get(entity).m_7822_(id);
		}
	}

	@Override
	public void tick() {
		super.tick();
		onClient.entrySet().removeIf(pair -> send(pair.getKey(), pair.getValue()));
	}

	private boolean send(Entity entity, Entity copy) {
		if (entity.isRemoved()) {
			copy.m_146870_();
			return true;
		}
		copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
		copy.m_20256_(entity.m_20184_());
		copy.getEntityData().assignValues(entity.getEntityData());
		return false;
	}

	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	public void randomTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_().m_6724_(state)) {
			state.m_60734_().m_213898_(state, this, pos, f_46441_);
		}
	}
}
