// Stand-in for the game: an entity.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public abstract class Entity implements ICommandSender
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public int field_71093_bK;
	private final NBTTagCompound customEntityData = new NBTTagCompound();
	private static int nextEntityID;
	private int field_145783_c = nextEntityID++;

	public Entity(World world)
	{
		field_70170_p = world;
		if(world != null)
			field_71093_bK = world.field_73011_w.getDimension();
	}

	public int func_145782_y()
	{
		return field_145783_c;
	}

	// as the game: a respawned player takes the old one's id
	public void func_145769_d(int id)
	{
		field_145783_c = id;
	}

	// as the game: entities are equal by id
	@Override
	public boolean equals(Object o)
	{
		return o instanceof Entity && ((Entity)o).field_145783_c == field_145783_c;
	}

	@Override
	public int hashCode()
	{
		return field_145783_c;
	}

	public NBTTagCompound getEntityData()
	{
		return customEntityData;
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70634_a(double x, double y, double z)
	{
		func_70107_b(x, y, z);
		field_70142_S = x;
	}

	// entities here do not move by themselves, so no motion is kept
	public void func_70016_h(double x, double y, double z)
	{
	}

	public BlockPos func_180425_c()
	{
		return new BlockPos((int)Math.floor(field_70165_t), (int)Math.floor(field_70163_u), (int)Math.floor(field_70161_v));
	}

	// Forge: the same entity moves into the other dimension's world at the same position
	public Entity changeDimension(int dimension)
	{
		MinecraftServer server = field_70170_p.func_73046_m();
		WorldServer to = server == null || field_70170_p.field_72995_K ? null : server.func_71218_a(dimension);
		if(to == null)
			return null;
		field_70170_p.field_73010_i.remove(this);
		field_70170_p.field_72996_f.remove(this);
		field_70170_p = to;
		field_71093_bK = dimension;
		to.func_72838_d(this);
		return this;
	}

	public String func_70005_c_()
	{
		return getClass().getSimpleName();
	}

	public boolean func_70003_b(int permLevel, String commandName)
	{
		return true;
	}
}
