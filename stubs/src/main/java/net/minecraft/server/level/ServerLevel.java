// Stand-in for Minecraft 1.20.1's ServerLevel: the integrated server's level, a list of entities ticked in turn.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	/** Host: every entity added to this level. */
	public final List<Entity> entities = new ArrayList<>();

	@Override
	public boolean m_5776_() {
		return false;
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** Host: one tick of every entity. */
	public void tickEntities() {
		List.copyOf(entities).forEach(Entity::tick);
	}
}
