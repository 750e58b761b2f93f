/*
 * Checks the mod against the host example: NPCs are spawned and tracked for one player, player
 * ticks are posted on the shared bus, and the test inspects the destroy packets recorded by the
 * player's net handler. Tick tests expect one packet, at the end phase of tick 40, naming only the
 * NPC absent from the client world; the other tests call the handler directly or round-trip a
 * message through a buffer.
 */
package com.renlara.cnpcvf;

import static org.junit.Assert.*;

import com.renlara.cnpcvf.network.SyncNPCsMessage;

import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import host.HostExample;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.EntityTrackerEntry;
import net.minecraft.entity.player.EntityPlayerMP;

import noppes.npcs.entity.EntityNPCInterface;

import org.junit.Test;

public class CustomNPCsVanishFixerModTest
{
	/**
	 * JUnit builds a new instance per test, so each test gets a fresh player and client world,
	 * while entity ids keep rising across tests.
	 */
	private final EntityPlayerMP player = HostExample.player();

	private int spawn(String word)
	{
		return HostExample.spawn(player, word).getEntityId();
	}

	private SyncNPCsMessage handle(Side side, int... ids)
	{
		return new SyncNPCsMessage.Handler().onMessage(new SyncNPCsMessage(ids), new MessageContext(player.playerNetServerHandler, side));
	}

	@Test
	public void resyncsOnlyVanishedNpcsAtTheEndOfTheFortiethTick() throws Exception
	{
		// The host inits a mod once, so only this test loads it.
		HostExample.load(CustomNPCsVanishFixerMod.class.getName());
		int seen = spawn("seen");
		int vanished = spawn("vanished");
		int dead = spawn("dead");
		// Pre-filled so the last check shows the cache still holds just this entry.
		player.destroyedItemsNetCache.add(seen);

		// The host never advances ticksExisted, so the loop sets it; ticks 1 to 39 get only the
		// end phase.
		for (player.ticksExisted = 1; player.ticksExisted < 40; player.ticksExisted++)
			HostExample.tick(player, Phase.END);
		HostExample.tick(player, Phase.START);
		assertTrue(player.playerNetServerHandler.isEmpty());
		HostExample.tick(player, Phase.END);

		assertEquals(1, player.playerNetServerHandler.size());
		assertArrayEquals(new int[] {vanished}, player.playerNetServerHandler.get(0).ids);
		for (EntityTrackerEntry entry : player.getServerForPlayer().getEntityTracker().trackedEntities)
			assertTrue(entry.trackingPlayers.contains(player));
		assertEquals(Arrays.asList(seen), player.destroyedItemsNetCache);
		// A client that has every NPC sends no reply.
		assertNull(handle(Side.CLIENT, seen, dead));
	}

	@Test
	public void serverResyncsOnlyLiveNpcsTrackedForThePlayer()
	{
		EntityTracker tracker = player.getServerForPlayer().getEntityTracker();
		Entity notTrackedForPlayer = tracker.trackEntity(new EntityNPCInterface()).myEntity;
		Entity notNpc = new Entity();
		tracker.trackEntity(notNpc).trackingPlayers.add(player);

		// Covers an NPC not tracked for the player, a tracked non-NPC, a dead NPC and -1, which no
		// entity has since ids count up from zero.
		assertNull(handle(Side.SERVER, notTrackedForPlayer.getEntityId(), notNpc.getEntityId(), spawn("dead"), -1));
		assertTrue(player.playerNetServerHandler.isEmpty());
	}

	@Test
	public void countOfIdsTravelsUnsigned()
	{
		ByteBuf buf = Unpooled.buffer();
		// 40000 puts the count above 32767, the largest signed 16-bit number; reading must still
		// consume exactly the bytes written.
		new SyncNPCsMessage(new int[40000]).toBytes(buf);
		new SyncNPCsMessage().fromBytes(buf);
		assertEquals(0, buf.readableBytes());
	}
}
