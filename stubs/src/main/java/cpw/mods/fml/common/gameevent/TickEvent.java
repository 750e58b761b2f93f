// Stand-in for Forge.
package cpw.mods.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

public class TickEvent
{
	public enum Phase
	{
		START, END
	}

	/**
	 * Has no side field, unlike Forge's PlayerTickEvent.
	 */
	public static class PlayerTickEvent
	{
		public Phase phase;
		public EntityPlayer player;

		public PlayerTickEvent(Phase phase, EntityPlayer player)
		{
			this.phase = phase;
			this.player = player;
		}
	}
}
