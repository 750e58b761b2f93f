/*
 * Carries a list of entity ids in both directions for a two-step repair. The server sends the ids
 * it believes a player watches, and the client replies with the ids it lacks. The server then
 * destroys and re-spawns those entities for that player. The handler's return value is the reply,
 * so the client's non-null result is sent back automatically, while the server never replies.
 */
package com.renlara.cnpcvf.network;

import com.renlara.cnpcvf.util.SyncUtils;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import gnu.trove.list.array.TIntArrayList;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.EntityTrackerEntry;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S13PacketDestroyEntities;
import net.minecraft.world.WorldServer;

public final class SyncNPCsMessage implements IMessage
{
	private int[] ids;

	public SyncNPCsMessage()
	{
	}

	public SyncNPCsMessage(int[] ids)
	{
		this.ids = ids;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The count is read as an unsigned short to match writeShort in toBytes, so it ranges from
		// 0 to 65535.
		int length = buf.readUnsignedShort();
		this.ids = new int[length];
		for (int i = 0; i < length; i++)
			this.ids[i] = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeShort(this.ids.length);
		for (int id : this.ids)
			buf.writeInt(id);
	}

	@SideOnly(Side.CLIENT)
	private SyncNPCsMessage onClient()
	{
		WorldClient world = Minecraft.getMinecraft().theWorld;
		TIntArrayList replyIds = new TIntArrayList(this.ids.length);

		// Reply with the ids the client has no entity for
		for (int id : this.ids)
			if (world.getEntityByID(id) == null)
				replyIds.add(id);

		// Returning null sends no reply, so the server only hears back when at least one id is
		// missing on the client.
		return replyIds.isEmpty() ? null : new SyncNPCsMessage(replyIds.toArray());
	}

	private void onServer(EntityPlayerMP player)
	{
		WorldServer world = player.getServerForPlayer();
		EntityTracker entityTracker = world.getEntityTracker();
		TIntArrayList syncedIds = new TIntArrayList(this.ids.length);
		List<EntityTrackerEntry> syncedEntries = new ArrayList<EntityTrackerEntry>(this.ids.length);

		for (int id : this.ids)
		{
			EntityTrackerEntry trackerEntry = (EntityTrackerEntry) entityTracker.trackedEntityIDs.lookup(id);
			// Each id is checked again, since things may have changed since the original send: the
			// entry must still exist, still list this player and still hold a live NPC.
			if (trackerEntry != null && trackerEntry.trackingPlayers.contains(player) && SyncUtils.shouldBeSynced(trackerEntry.myEntity))
			{
				trackerEntry.removeFromWatchingList(player);
				// removeFromWatchingList queues the id in this cache for a later destroy packet.
				// Removing it stops that destroy from arriving after the respawn.
				player.destroyedItemsNetCache.remove(Integer.valueOf(id));
				syncedIds.add(id);
				syncedEntries.add(trackerEntry);
			}
		}

		if (syncedIds.isEmpty())
			return;

		// Destroy the entities on the client, then start tracking them again so they are respawned
		player.playerNetServerHandler.sendPacket(new S13PacketDestroyEntities(syncedIds.toArray()));

		// The player is re-added only after the destroy packet is queued, so the spawn packets
		// follow the destroy instead of being wiped by it.
		for (EntityTrackerEntry trackerEntry : syncedEntries)
			trackerEntry.tryStartWachingThis(player);
	}

	public static final class Handler implements IMessageHandler<SyncNPCsMessage, SyncNPCsMessage>
	{
		@Override
		public SyncNPCsMessage onMessage(SyncNPCsMessage message, MessageContext ctx)
		{
			// On the server side, the sender is taken from the receiving net handler.
			if (ctx.side.isClient())
				return message.onClient();
			else
			{
				message.onServer(ctx.getServerHandler().playerEntity);
				return null;
			}
		}
	}
}
