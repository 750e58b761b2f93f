/*
 * Every 40 ticks for each server-side player, gathers the ids of live NPC entities that the
 * world's entity tracker says this player is watching, and sends them to that player's client in
 * one SyncNPCsMessage. The client replies with the ids it has no entity for, and the server then
 * respawns those for that player. init registers the network channel before hooking the tick, so
 * sends only happen once the channel exists.
 */
package com.renlara.cnpcvf;

import com.renlara.cnpcvf.network.NetworkManager;
import com.renlara.cnpcvf.network.SyncNPCsMessage;
import com.renlara.cnpcvf.util.SyncUtils;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import gnu.trove.list.array.TIntArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.EntityTrackerEntry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@Mod(modid = ModConstants.MODID, name = ModConstants.NAME, version = ModConstants.VERSION)
public final class CustomNPCsVanishFixerMod
{
	private static final int SYNC_PERIOD = 40;

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		NetworkManager.init();
		FMLCommonHandler.instance().bus().register(this);
	}

	@SubscribeEvent
	public void onTick(TickEvent.PlayerTickEvent event)
	{
		if (event.phase != TickEvent.Phase.END)
			return;

		EntityPlayer player = event.player;
		// The modulo limits the scan to player ticks 40, 80, 120 and so on. Client-side players
		// are skipped because only an EntityPlayerMP can be sent a packet.
		if (player.ticksExisted % SYNC_PERIOD != 0 || !(player instanceof EntityPlayerMP))
			return;

		World world = player.worldObj;
		if (!(world instanceof WorldServer))
			return;

		EntityTracker entityTracker = ((WorldServer) world).getEntityTracker();
		TIntArrayList ids = new TIntArrayList();

		// Only tracker entries that already send updates to this player count, since those are the
		// entities the client should be holding.
		for (EntityTrackerEntry trackerEntry : entityTracker.trackedEntities)
			if (trackerEntry.trackingPlayers.contains(player))
			{
				Entity entity = trackerEntry.myEntity;
				if (SyncUtils.shouldBeSynced(entity))
					ids.add(entity.getEntityId());
			}

		// No packet goes out when nothing matches.
		if (!ids.isEmpty())
			NetworkManager.sendTo(new SyncNPCsMessage(ids.toArray()), (EntityPlayerMP) player);
	}
}
