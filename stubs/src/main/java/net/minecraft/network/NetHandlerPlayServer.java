// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S13PacketDestroyEntities;

public class NetHandlerPlayServer extends ArrayList<S13PacketDestroyEntities>
{
	public EntityPlayerMP playerEntity;

	public void sendPacket(S13PacketDestroyEntities packet)
	{
		// Stores the packet instead of sending it to the client.
		add(packet);
	}
}
