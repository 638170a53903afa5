/*
 * Builds a random dungeon from weighted structures, first in dungeon-relative coordinates and
 * later in the world. generate places one entrance and then, for each level, grows normal rooms
 * from open doors. It then attaches a boss room whose last door becomes the only door the next
 * level grows from, and caps every other door with one-door endings or plain walls. BakedDungeon
 * holds the placed structures, the open doors and the union box that placement checks use;
 * spawnDungeon or spawnThreaded later sets the blocks. All steps share the seeded Random, the
 * baking field and the current level tag, which clean() resets when generate ends.
 */
package dalrolin.common.dim.structures;

import dalrolin.common.FPDungeonProtection;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.deco.BlockDekoMeta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class DungeonGeneratorBase
{
	private Random rand;
	/**
	 * One entry list per generation type, indexed by the type's ordinal.
	 */
	private ArrayList<Entry>[] entries;
	/**
	 * The dungeon being built; set at the start of generate and nulled by clean.
	 */
	private BakedDungeon baking;
	/**
	 * Tag handed to each added structure; its "level" key lets chests pick per-level loot.
	 */
	private NBTTagCompound specialData = new NBTTagCompound();
	
	public DungeonGeneratorBase(long seed) 
	{
		this.rand = new Random(seed);
		this.entries = new ArrayList[EnumGenerationType.values().length];
		for(int i=0;i<entries.length;i++)
		{
			entries[i] = new ArrayList<Entry>();
		}
	}
	
	public void addEntry(StructureBase base, EnumGenerationType type, int weight)
	{
		Entry e = new Entry(base, type, weight);
		entries[type.ordinal()].add(e);		
	}
	
	private void clean()
	{
		baking = null;
		specialData = new NBTTagCompound();
	}
	
	public static enum EnumGenerationType
	{
		ENTRACE,BOSS,NORMAL;
	}
	
	public class Entry
	{
		public final StructureBase structure;
		public final EnumGenerationType type;
		public final int weight;
		
		public Entry(StructureBase structure, EnumGenerationType type, int weight) 
		{
			this.structure = structure;
			this.type = type;
			this.weight = weight;
		}
	}
	
	/**
	 * Weighted pick: each entry is taken with a chance of its weight over the total. The list must
	 * hold a positive total weight, or nextInt throws.
	 */
	public Entry getRandomEntry(List<Entry> entries)
	{
		int totalWeight = 0;
		for(Entry e : entries)
		{
			totalWeight+=e.weight;
		}
		
		int random = rand.nextInt(totalWeight);
		for(Entry e : entries)
		{
			// Example: weights 3 and 1 give a total of 4, so a draw of 0 to 2 picks the first
			// entry and 3 picks the second.
			random -=e.weight;
			if(random<0)
			{
				return e;
			}
		}
		return entries.get(entries.size()-1);
	}
	
	public BakedDungeon generate()
	{
		baking = new BakedDungeon();
		
		//entrance
		Entry e = getRandomEntry(entries[EnumGenerationType.ENTRACE.ordinal()]);
		// The entrance sits at the origin, and its doors seed the open list; it gets the starting
		// tag, which has no level key.
		baking.addStructure(e.structure, new BlockPos(0,0,0), specialData);		
		
		//generate per level
		int levels = 2 + rand.nextInt(entries[EnumGenerationType.BOSS.ordinal()].size());
		
		// Doors left open after a level's endings; closeClean walls them off at the end.
		List<OpenDoor> doorsToClose = new ArrayList<OpenDoor>();
		
		l1: for(int lvl = 0;lvl<levels;lvl++)
		{
			// A new tag per level, since each added structure keeps a reference to the tag it got.
			specialData = new NBTTagCompound();
			specialData.func_74768_a("level", lvl);
			//generate normal rooms till a spesific limit is reachd
			int parts = 10 + rand.nextInt(15);
			generateRandomParts(parts);
			
			//add boss room into one of the doors
			baking.doors.sort(new Comparator<OpenDoor>() {
				@Override
				public int compare(OpenDoor o1, OpenDoor o2) {
					return getDistanceToWall(o2.pos) - getDistanceToWall(o1.pos);
				}
			});
			
			// Up to ten boss picks, and each pick tries every open door before the next pick is
			// drawn.
			for(int i=0;i<10;i++)
			{
				Entry boss = getRandomEntry(entries[EnumGenerationType.BOSS.ordinal()]);
				
				for(OpenDoor first : baking.doors)
				{
					BlockPos pos;
					// The mirrored door: the block in front of the open door, facing back toward
					// it, which a door of the boss room has to match.
					OpenDoor nextToBoss = new OpenDoor(first.pos.func_177972_a(first.direction), first.direction.func_176734_d(), first.w, first.h, first.d);
					// true keeps the boss's last raw door out of the match, so that door stays
					// free as the exit.
					pos = getPosForDoor(nextToBoss, boss.structure, true);
					if(pos!=null)
					{
						if(baking.isSpaceAvailable( boss.structure.getBoundingBox(pos))) 
						{
							// Trial copy, so a boss whose exit is blocked leaves baking untouched.
							BakedDungeon test = baking.clone();
							test.addStructure(boss.structure, pos, specialData);
							// addStructure appends the boss's doors in order, and getPosForDoor
							// never matched the last raw door, so the last open door is taken as
							// the boss exit.
							OpenDoor bossDoor = test.doors.get(test.doors.size()-1);
							BlockPos pos2 = bossDoor.pos.func_177972_a(bossDoor.direction);
							int w = bossDoor.w;
							int h = bossDoor.h;
							int d = bossDoor.d;
							// Only the extent along the exit's axis takes the facing's sign, so
							// the box reaches outward; e.g. a 1×4×3 door facing west gives w = -1
							// and spans pos2 to pos2 plus (-1,4,3).
							switch (bossDoor.direction.func_176740_k())
							{
							case X:
								w = w *bossDoor.direction.func_82601_c();
								break;
							case Y:
								h = h *bossDoor.direction.func_96559_d();
								break;	
							case Z:
								d = d *bossDoor.direction.func_82599_e();
								break;
							}
							StructureBoundingBox box = new StructureBoundingBox(pos2, pos2.func_177982_a(w, h, d));
							// Accepts the boss only when the space just beyond its exit is free.
							if(test.isSpaceAvailable(box))
							{
								baking.clear();
								baking = test;
								test = null;
								OpenDoor bossDoor2 = baking.doors.get(baking.doors.size()-1);
								// Caps every other open door with endings; doors no ending fits
								// are kept for walls, and only the boss exit stays open for the
								// next level.
								closeAllDoors(bossDoor2);
								List<OpenDoor> stillOpen = baking.doors;
								stillOpen.remove(bossDoor2);
								doorsToClose.addAll(stillOpen);
								baking.doors = new ArrayList<OpenDoor>();
								baking.doors.add(bossDoor2);
								
								// Moves on to the next level; falling through to the lines below
								// means no boss fit, which ends the level loop.
								continue l1;
							}						
						}
					}
				}
			}
			System.out.println("Cant gen Boss Room for Lvl "+lvl);
			break l1;
		}
		
		//fill remaining space 
		int parts = 10 + rand.nextInt(15);
		generateRandomParts(parts);
		
		//put enddings everywhere
		closeAllDoors();
		// Doors no ending fit are walled off along with those saved from each level.
		doorsToClose.addAll(baking.doors);
		
		closeClean(doorsToClose);
		
		BakedDungeon finished = baking;
		// Resets baking and the tag so the next generate starts empty; the returned object is
		// kept.
		clean();
		return finished;
	}
	
	public int getDistanceToWall(BlockPos pos)
	{
		StructureBoundingBox box = baking.totalBox;
		// Each value is the smaller gap to the two sides of the overall box on that axis; e.g. x
		// spanning 0..20 at x=5 gives 5. The result is the smallest of the three axes.
		int dx = Math.min(box.field_78893_d-pos.func_177958_n(), pos.func_177958_n()-box.field_78897_a);
		int dy = Math.min(box.field_78894_e-pos.func_177956_o(), pos.func_177956_o()-box.field_78895_b);
		int dz = Math.min(box.field_78892_f-pos.func_177952_p(), pos.func_177952_p()-box.field_78896_c);
		
		return Math.min(dx, Math.min(dy,	 dz));
	}
	
	public void generateRandomParts(int parts)
	{
		int fails = 0;
		
		while(parts>0)
		{
			// Works on a snapshot, since addStructure changes baking.doors during the loop.
			OpenDoor[] openDoors = baking.doors.toArray(new OpenDoor[baking.doors.size()]);
			for(OpenDoor open : openDoors)
			{
				// While more than three parts remain, single-door rooms are left out so that
				// growth does not end early.
				Entry ent = getRandomEntry( genSaveSpawnList(parts>3));
				
				OpenDoor next = new OpenDoor(open.pos.func_177972_a(open.direction), open.direction.func_176734_d(), open.w, open.h, open.d);
				BlockPos pos = getPosForDoor(next, ent.structure, false);
				
				if(pos!=null)
				{
					StructureBoundingBox box = ent.structure.getBoundingBox(pos);
					if(baking.isSpaceAvailable(box))
					{
						baking.addStructure(ent.structure, pos, specialData);
						parts--;
						fails = 0;
						if(parts<=0)
							return;
					}
				}
				else
				{
					// Counts doors where no placement fits; each success resets the count, and
					// more than 100 ends the batch.
					fails++;
					if(fails>100)
						return;
				}			
			}
			// With no open doors there is nothing left to attach to.
			if(openDoors.length==0)
				return;
		}
	}
	
	private List<Entry> genSaveSpawnList(boolean noEndings)
	{
		List<Entry> l = entries[EnumGenerationType.NORMAL.ordinal()];
		// Dead ends are also skipped when two or fewer doors are open; removing them from a copy
		// keeps the stored entry list intact.
		if(baking.doors.size()<=2 || noEndings)
		{
			l = new ArrayList<Entry>(l);
			l.removeIf((e)->e.structure.getRawDoors().length<=1);			
		}
		return l;
	}
	
	public void closeAllDoors(OpenDoor ... except)
	{
		// Sorted for binarySearch, which relies on OpenDoor.compareTo.
		Arrays.sort(except);
		// Works on a copy, since each placed ending changes baking.doors.
		List<OpenDoor> openDoors = new ArrayList<OpenDoor>(baking.doors);
		for(OpenDoor door : openDoors)
		{
			if(Arrays.binarySearch(except, door)>=0)
				continue;
			
			// Builds a fresh list for each door, so dropping failed candidates here does not
			// affect the other doors.
			List<Entry> endings = getPossibleEndings() ;
			for(int i=0;i<10;i++)
			{				
				Entry e = getRandomEntry(endings );
				OpenDoor next = new OpenDoor(door.pos.func_177972_a(door.direction), door.direction.func_176734_d(), door.w, door.h, door.d);
				BlockPos pos = getPosForDoor(next, e.structure, false);
				if(pos!=null)
				{
					// Placing the ending removes this door through addDoorSafe, because the
					// ending's door meets it.
					baking.addStructure(e.structure, pos, specialData);
					break;
				}
				else
				{
					// A candidate with no fitting placement is dropped; when none are left, the
					// door stays open for closeClean.
					endings.remove(e);
					if(endings.isEmpty())
						break;
				}
			}
		}
	}
	
	public BlockPos getPosForDoor(OpenDoor next, StructureBase structure, boolean isBoss)
	{
		for(int i = 0; i < structure.getRawDoors().length-(isBoss?1:0); i++)
		{
			OpenDoor door = structure.getRawDoors()[i];
			if(next.isSameSize(door))
			{
				if(door.direction == next.direction)
				{
					// The origin is next.pos minus the raw door's offset, so the raw door lands on
					// next.pos; e.g. next at (6,0,0) and a raw door at (0,1,2) give (6,-1,-2).
					BlockPos pos = new BlockPos(-door.pos.func_177958_n(), -door.pos.func_177956_o(), -door.pos.func_177952_p());
					pos = next.pos.func_177971_a(pos);
					// The first raw door that fits wins; null means no door of this structure fits
					// here.
					if(baking.isSpaceAvailable(structure.getBoundingBox(pos)))
					{
						return pos;
					}
				}				
			}
		}
		return null;
	}
	
	private List<Entry> getConnectionParts()
	{
		// Keeps only NORMAL entries with exactly two doors on one axis; entries with a null door
		// array or any other door count are dropped.
		ArrayList<Entry> list = new ArrayList(entries[EnumGenerationType.NORMAL.ordinal()]);
		list.removeIf(new Predicate<Entry>() {
			@Override
			public boolean test(Entry t) {
				OpenDoor[] doors = t.structure.getRawDoors();
				if(doors!=null && doors.length==2)
				{
					if(doors[0].direction.func_176740_k()!=doors[1].direction.func_176740_k())
					{
						return true;
					}
				}
				else
				{
					return true;
				}
				return false;
			}
		});
		return list;
	}
	
	private List<Entry> getPossibleEndings()
	{
		// Keeps only NORMAL entries with exactly one door; getRandomEntry needs at least one of
		// them.
		ArrayList<Entry> list = new ArrayList(entries[EnumGenerationType.NORMAL.ordinal()]);
		list.removeIf(new Predicate<Entry>() {
			@Override
			public boolean test(Entry t) {
				OpenDoor[] doors = t.structure.getRawDoors();
				if(doors!=null && doors.length==1)
				{					
					return false;
				}
				return true;
			}
		});
		return list;
	}
	
	public class BakedDungeon implements Cloneable
	{
		/**
		 * Each item is {structure, origin relative to the dungeon, level tag}.
		 */
		private ArrayList<Object[]> structures = new ArrayList<Object[]>();
		
		public ArrayList<OpenDoor> doors = new ArrayList<OpenDoor>();
		
		/**
		 * Union of all placed boxes, used by isSpaceAvailable as a quick accept and by
		 * getBoundingBox.
		 */
		public StructureBoundingBox totalBox = new StructureBoundingBox();
		
		public void addStructure(StructureBase structure, BlockPos pos, NBTTagCompound extra)
		{
			totalBox.func_78888_b(structure.getBoundingBox(pos));
			structures.add(new Object[] {structure,pos,extra});
			OpenDoor[] arr = structure.getRawDoors();
			for(OpenDoor door : arr)
			{
				addDoorSafe(door.offset(pos));
			}
		}
		
		public void clear()
		{
			structures.clear();
			doors.clear();
			totalBox = null;
		}
		
		public void addDoorSafe(OpenDoor newDoor)
		{
			// A door meets newDoor when it has the same size, faces the opposite way and sits on
			// the block in front; e.g. a new west-facing door at (6,0,0) meets an east-facing one
			// at (5,0,0). The old door is then removed and the new one is not added.
			EnumFacing face = newDoor.direction.func_176734_d();
			BlockPos pos = newDoor.pos.func_177972_a(newDoor.direction);
			
			Iterator<OpenDoor> iter = doors.iterator();
			while(iter.hasNext())
			{
				OpenDoor door = iter.next();
				if(newDoor.isSameSize(door))
				{
					if(face == door.direction)
					{
						if(pos.equals(door.pos))
						{							
							iter.remove();							
							return;
						}
					}
				}
			}
			doors.add(newDoor);
		}
		
		public boolean isSpaceAvailable(StructureBoundingBox box)
		{
			// A box that misses the whole union cannot touch any placed structure.
			if(isOutside(totalBox, box))
			{
				return true;
			}
			
			for(int i = structures.size()-1; i>=0; i--)
			{			
				Object[] obj = structures.get(i);
				StructureBase base = (StructureBase) obj[0];
				BlockPos pos = (BlockPos) obj[1];
				StructureBoundingBox spawned = base.getBoundingBox(pos);
				if(!isOutside(box, spawned))
				{
					return false;
				}
			}
			return true;
		}
		
		public boolean isOutside(StructureBoundingBox box, StructureBoundingBox outside)
		{
			// Bounds are inclusive, so boxes sharing a face count as overlapping; e.g. a max x of
			// 5 against a min x of 6 is outside, but against a min x of 5 it is not.
			if(outside.field_78893_d < box.field_78897_a || outside.field_78897_a > box.field_78893_d)
				return true;
			if(outside.field_78894_e < box.field_78895_b || outside.field_78895_b > box.field_78894_e)
				return true;
			if(outside.field_78892_f < box.field_78896_c || outside.field_78896_c > box.field_78892_f)
				return true;			
			return false;
		}
		
		public void spawnDungeon(WorldServer w, BlockPos startPos)
		{
			// Places every structure in one call, in the order they were added, fills chests with
			// the generator's Random and registers each world box with FPDungeonProtection.
			for(Object[] obj : structures)
			{
				StructureBase base = (StructureBase) obj[0];
				BlockPos pos = (BlockPos) obj[1];
				NBTTagCompound nbt = (NBTTagCompound) obj[2];
				BlockPos start = startPos.func_177971_a(pos);
				base.generate(w, start);
				base.addChestContentBase(w, start, rand,nbt);				
				
				FPDungeonProtection.addProtection(w, base.getBoundingBox(start));
			}
		}
		
		public void spawnThreaded(WorldServer w, BlockPos startPos, long max)
		{
			// Queued as a scheduled task on the world; threadI persists across reruns of the same
			// task, so each run resumes where the previous one stopped.
			w.func_152344_a(new Runnable() 
			{				
				int threadI = 0;
				
				@Override
				public void run() 
				{
					Runnable call = this;
					long time = System.currentTimeMillis();
					while(threadI < structures.size())
					{
						Object[] obj = structures.get(threadI);
						StructureBase base = (StructureBase) obj[0];
						BlockPos pos = (BlockPos) obj[1];
						NBTTagCompound nbt = (NBTTagCompound) obj[2];
						BlockPos start = startPos.func_177971_a(pos);
						base.generate(w, start);
						base.addChestContentBase(w, start, rand, nbt);				
						
						FPDungeonProtection.addProtection(w, base.getBoundingBox(start));
						threadI++;
						
						// out of time for this tick: resume with the next structure in a later scheduled task
						if(System.currentTimeMillis() - time >= max)
						{
							// A helper thread waits 10 ms and then queues the same task again;
							// with max at 0 or below, one structure is placed per run.
							Thread t = new Thread(new Runnable() 
							{								
								@Override
								public void run() 
								{
									try {
										Thread.sleep(10);
									} catch (InterruptedException e1) {
										e1.printStackTrace();
									}
									w.func_152344_a(call);
								}
							});
							t.start();
							break;
						}
					}						
				}					
			});			
		}
		
		public StructureBoundingBox getBoundingBox(BlockPos startPos)
		{
			// Returns a copy of the union box shifted by startPos, giving world coordinates while
			// totalBox stays unchanged.
			StructureBoundingBox box = new StructureBoundingBox(totalBox);
			box.func_78886_a(startPos.func_177958_n(), startPos.func_177956_o(), startPos.func_177952_p());
			return  box;
		}
		
		@Override
		protected BakedDungeon clone()
		{
			BakedDungeon copy = new BakedDungeon();
			// The lists are new, so the copy can gain structures and doors without changing this
			// one, while the stored items are shared. The box is copied because addStructure grows
			// it in place.
			copy.structures = (ArrayList<Object[]>) structures.clone();
			copy.doors = (ArrayList<OpenDoor>) doors.clone();
			copy.totalBox = new StructureBoundingBox(totalBox);
			return copy;
		}
	}
	
	private void closeClean(List<OpenDoor> list)
	{
		for(OpenDoor door : list)
		{			
			// The wall's origin is the block in front of the door, and the wall fills a door-sized
			// space.
			BlockPos pos = door.pos.func_177972_a(door.direction);
			
			IBlockState[][][] blocks = new IBlockState[door.w][door.h][door.d];
			
			for(int y=0;y<door.h;y++)
			{
				IBlockState state = FPBlocks.colorIron.func_176223_P().func_177226_a(BlockDekoMeta.COLOR, EnumDyeColor.GRAY);
				// The middle row is purple, and for an even height the row above it too; e.g. h=4
				// colours rows 2 and 3, while h=3 colours only row 1.
				int h = door.h/2;
				if(h==y)
				{
					state = FPBlocks.colorIron.func_176223_P().func_177226_a(BlockDekoMeta.COLOR, EnumDyeColor.PURPLE);
				}
				else if(h*2==door.h && h+1==y)
				{
					state = FPBlocks.colorIron.func_176223_P().func_177226_a(BlockDekoMeta.COLOR, EnumDyeColor.PURPLE);
				}
				
				for(int x=0;x<door.w;x++)
				{
					for(int z=0;z<door.d;z++)
					{
						blocks[x][y][z] = state;
					}
				}
			}
			
			StructureBase wall = new StructureBase(blocks);
			// Empty arrays, since addChestContentBase loops over chests and addStructure loops
			// over doors.
			wall.setChests(new DungeonChest[0]);
			wall.setOpenDoors(new OpenDoor[0]);
			
			// Added without a space check.
			baking.addStructure(wall, pos, specialData);
		}
	}
}
