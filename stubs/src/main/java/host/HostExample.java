// Example that plays the host's part.
package host;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S13PacketDestroyEntities;
import net.minecraft.world.WorldServer;

import noppes.npcs.entity.EntityNPCInterface;

public final class HostExample
{
	public static void main(String[] args) throws Exception
	{
		load(args[0]);
		EntityPlayerMP player = player();
		for (int i = 1; i < args.length; i++)
			System.out.println(spawn(player, args[i]).getEntityId() + " " + args[i]);
		for (player.ticksExisted = 1; player.ticksExisted <= 40; player.ticksExisted++)
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				tick(player, phase);
		for (S13PacketDestroyEntities packet : player.playerNetServerHandler)
			System.out.println("destroy " + Arrays.toString(packet.ids));
	}

	public static void load(String modClass) throws Exception
	{
		// Unlike Forge, this passes the init event to every @Mod.EventHandler method, whatever its
		// parameter type.
		Object mod = Class.forName(modClass).newInstance();
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class))
				method.invoke(mod, new FMLInitializationEvent());
	}

	public static EntityPlayerMP player()
	{
		Minecraft.getMinecraft().theWorld = new WorldClient();
		return new EntityPlayerMP(new WorldServer());
	}

	// seen: on the client; vanished: not; dead: on it, not alive
	public static Entity spawn(EntityPlayerMP player, String word)
	{
		Entity npc = new EntityNPCInterface();
		player.getServerForPlayer().getEntityTracker().trackEntity(npc).trackingPlayers.add(player);
		if (!word.equals("vanished"))
			Minecraft.getMinecraft().theWorld.put(npc.getEntityId(), npc);
		npc.isDead = word.equals("dead");
		return npc;
	}

	public static void tick(EntityPlayerMP player, TickEvent.Phase phase) throws Exception
	{
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(phase, player));
	}
}
