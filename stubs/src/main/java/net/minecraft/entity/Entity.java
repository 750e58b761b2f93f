// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Not abstract, unlike Minecraft.
 */
public class Entity
{
	private static int nextEntityId;
	private int entityId = nextEntityId++;
	public boolean isDead;
	public int ticksExisted;
	public World worldObj;

	public int getEntityId()
	{
		return entityId;
	}

	public boolean isEntityAlive()
	{
		return !isDead;
	}
}
