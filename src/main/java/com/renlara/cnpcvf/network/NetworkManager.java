/*
 * Wraps one simple network channel named after the mod, used to exchange SyncNPCsMessage. init
 * must run before sendTo, because the wrapper field stays null until then.
 */
package com.renlara.cnpcvf.network;

import com.renlara.cnpcvf.ModConstants;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;

public final class NetworkManager
{
	private static SimpleNetworkWrapper networkWrapper;

	public static void init()
	{
		networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(ModConstants.CHANNEL);
		// The same message and handler class is registered as client-bound with discriminator 0
		// and server-bound with 1, so the client's reply travels back as the same type.
		networkWrapper.registerMessage(SyncNPCsMessage.Handler.class, SyncNPCsMessage.class, 0, Side.CLIENT);
		networkWrapper.registerMessage(SyncNPCsMessage.Handler.class, SyncNPCsMessage.class, 1, Side.SERVER);
	}

	public static void sendTo(IMessage message, EntityPlayerMP player)
	{
		networkWrapper.sendTo(message, player);
	}
}
