// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.HashMap;

/**
 * HashMap-based, unlike Minecraft.
 */
public class IntHashMap extends HashMap<Integer, Object>
{
	public Object lookup(int key)
	{
		return get(key);
	}
}
