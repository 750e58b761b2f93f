package com.renlara.cnpcvf.util;

import net.minecraft.entity.Entity;

import noppes.npcs.entity.EntityNPCInterface;

/**
 * An entity qualifies for syncing only if it is a Custom NPCs entity that is still alive. Dead
 * ones are left out.
 */
public final class SyncUtils
{
	public static boolean shouldBeSynced(Entity entity)
	{
		return entity instanceof EntityNPCInterface && entity.isEntityAlive();
	}
}
