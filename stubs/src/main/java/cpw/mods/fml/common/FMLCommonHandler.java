// Stand-in for Forge.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler
{
	private static final EventBus BUS = new EventBus();

	public static FMLCommonHandler instance()
	{
		// Makes a new object on each call, unlike Forge's single instance; the static BUS keeps
		// registrations shared.
		return new FMLCommonHandler();
	}

	public EventBus bus()
	{
		return BUS;
	}
}
