// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

public class EntityTrackerEntry
{
	public Entity myEntity;
	public Set<EntityPlayerMP> trackingPlayers = new HashSet<EntityPlayerMP>();

	public void removeFromWatchingList(EntityPlayerMP player)
	{
		if (trackingPlayers.remove(player))
			player.destroyedItemsNetCache.add(myEntity.getEntityId());
	}

	public void tryStartWachingThis(EntityPlayerMP player)
	{
		// Always adds the player, unlike Minecraft, which checks range and sends spawn packets.
		trackingPlayers.add(player);
	}
}
