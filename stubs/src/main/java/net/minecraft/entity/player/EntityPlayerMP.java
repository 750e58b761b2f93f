// Stand-in for Minecraft.
package net.minecraft.entity.player;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public List<Integer> destroyedItemsNetCache = new LinkedList<Integer>();
	/**
	 * Made here; in Minecraft the handler assigns itself when the connection starts.
	 */
	public NetHandlerPlayServer playerNetServerHandler = new NetHandlerPlayServer();

	public EntityPlayerMP(WorldServer world)
	{
		worldObj = world;
		playerNetServerHandler.playerEntity = this;
	}

	public WorldServer getServerForPlayer()
	{
		return (WorldServer) worldObj;
	}
}
