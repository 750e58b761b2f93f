// Stand-in for Forge.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;

import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper
{
	private EnumMap<Side, Class<? extends IMessageHandler>> handlers = new EnumMap<Side, Class<? extends IMessageHandler>>(Side.class);

	public void registerMessage(Class<? extends IMessageHandler> handler, Class<? extends IMessage> message, int discriminator, Side side)
	{
		// Keeps one handler per side; Forge keys handlers by discriminator.
		handlers.put(side, handler);
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		// Delivers in this thread at once, not over the network.
		IMessage reply = deliver(message, Side.CLIENT, player);
		if (reply != null)
			deliver(reply, Side.SERVER, player);
	}

	private IMessage deliver(IMessage message, Side side, EntityPlayerMP player)
	{
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try
		{
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			return (IMessage) handlers.get(side).newInstance().onMessage(received, new MessageContext(player.playerNetServerHandler, side));
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
