/*
 * Holds the mod's identity strings; the network channel is named after the mod id.
 */
package com.renlara.cnpcvf;

public final class ModConstants
{
	public static final String MODID = "customnpcsvanishfix";
	public static final String NAME = "CustomNPCsVanishFixer";

	public static final String VERSION = "1.7.10-1.0";
	public static final String CHANNEL = MODID;
}
