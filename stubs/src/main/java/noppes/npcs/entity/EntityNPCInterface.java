// Stand-in for the CustomNPCs mod.
package noppes.npcs.entity;

import net.minecraft.entity.Entity;

public class EntityNPCInterface extends Entity
{
}
