/*
 * Keeps a list of structure boxes for each world and cancels any block break whose position lies
 * inside one of them. addProtection and isProtected both lock on the class while they touch the
 * static map, so boxes added from one thread are seen by the break handler on another.
 */
package dalrolin.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Blocks inside a protected box (per world) cannot be broken. ProxyBase registers an instance on
 * Forge's event bus.
 */
public class FPDungeonProtection
{
	/**
	 * Weak keys let an unloaded World be collected together with its boxes; nothing here ever
	 * removes a box.
	 */
	private static final Map<World, List<StructureBoundingBox>> boxes = new WeakHashMap<World, List<StructureBoundingBox>>();
	
	/**
	 * Creates the world's list on first use; adding the same box twice stores it twice.
	 */
	public static synchronized void addProtection(World w, StructureBoundingBox box)
	{
		boxes.computeIfAbsent(w, k -> new ArrayList<StructureBoundingBox>()).add(box);
	}
	
	/**
	 * A world with no boxes gives null from the map and so is never protected.
	 */
	public static synchronized boolean isProtected(World w, BlockPos pos)
	{
		List<StructureBoundingBox> list = boxes.get(w);
		if(list != null)
		{
			int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
			for(StructureBoundingBox box : list)
			{
				// Inclusive on both ends of each axis: a box spanning x 0 to 15 covers x=15 but
				// not x=16.
				if(x >= box.field_78897_a && x <= box.field_78893_d && y >= box.field_78895_b && y <= box.field_78894_e && z >= box.field_78896_c && z <= box.field_78892_f)
					return true;
			}
		}
		return false;
	}
	
	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event)
	{
		// Cancelling the break event leaves the block in place.
		if(isProtected(event.getWorld(), event.getPos()))
			event.setCanceled(true);
	}
}
