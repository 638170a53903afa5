// Stand-in for the game: Forge's dimension registry.
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	private static final Map<Integer, DimensionType> dimensions = new TreeMap<Integer, DimensionType>();
	private static final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();

	static
	{
		registerDimension(0, DimensionType.OVERWORLD);
	}

	public static boolean isDimensionRegistered(int id)
	{
		return dimensions.containsKey(id);
	}

	// as the game, where -1 and 1 (Nether, End; not made here) are taken too
	public static int getNextFreeDimId()
	{
		int id = 2;
		while(dimensions.containsKey(id))
			id++;
		return id;
	}

	public static void registerDimension(int id, DimensionType type)
	{
		if(dimensions.containsKey(id))
			throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
		dimensions.put(id, type);
	}

	public static DimensionType getProviderType(int id)
	{
		if(!dimensions.containsKey(id))
			throw new IllegalArgumentException(String.format("Could not get provider type for dimension %d, does not exist", id));
		return dimensions.get(id);
	}

	public static WorldProvider createProviderFor(int id)
	{
		WorldProvider provider = getProviderType(id).func_186070_d();
		provider.setDimension(id);
		return provider;
	}

	public static WorldServer getWorld(int id)
	{
		return worlds.get(id);
	}

	/**
	 * The game's setWorld also takes the server and removes the id on a null world; here null is
	 * stored, so getIDs still lists it.
	 */
	public static void setWorld(int id, WorldServer world)
	{
		worlds.put(id, world);
	}

	public static Integer[] getIDs()
	{
		return worlds.keySet().toArray(new Integer[0]);
	}

	public static Integer[] getStaticDimensionIDs()
	{
		return dimensions.keySet().toArray(new Integer[0]);
	}
}
