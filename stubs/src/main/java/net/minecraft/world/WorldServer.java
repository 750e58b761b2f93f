// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.entity.EntityTracker;

public class WorldServer extends World
{
	private EntityTracker entityTracker = new EntityTracker();

	public EntityTracker getEntityTracker()
	{
		return entityTracker;
	}
}
