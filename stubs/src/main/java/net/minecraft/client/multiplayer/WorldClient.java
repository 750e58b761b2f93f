// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.HashMap;

import net.minecraft.entity.Entity;

/**
 * Map, not World subclass.
 */
public class WorldClient extends HashMap<Integer, Entity>
{
	public Entity getEntityByID(int id)
	{
		return get(id);
	}
}
