// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.IntHashMap;

public class EntityTracker
{
	public Set<EntityTrackerEntry> trackedEntities = new HashSet<EntityTrackerEntry>();
	public IntHashMap trackedEntityIDs = new IntHashMap();

	/**
	 * Returns the new entry, unlike Minecraft, where this returns nothing.
	 */
	public EntityTrackerEntry trackEntity(Entity entity)
	{
		EntityTrackerEntry entry = new EntityTrackerEntry();
		entry.myEntity = entity;
		trackedEntities.add(entry);
		trackedEntityIDs.put(entity.getEntityId(), entry);
		return entry;
	}
}
