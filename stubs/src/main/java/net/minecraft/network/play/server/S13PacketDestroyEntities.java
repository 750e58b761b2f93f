// Stand-in for Minecraft.
package net.minecraft.network.play.server;

/**
 * No serialization here.
 */
public class S13PacketDestroyEntities
{
	public int[] ids;

	public S13PacketDestroyEntities(int... ids)
	{
		this.ids = ids;
	}
}
