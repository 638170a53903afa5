/*
 * Describes a doorway of a structure: a block position, the facing it opens toward and its size
 * along x, y and z. Equality and hashing cover all five values, and compareTo follows the hash so
 * arrays of doors can be sorted and binary searched. offset returns a shifted copy, which is how
 * raw doors in structure coordinates become dungeon coordinates.
 */
package dalrolin.common.dim.structures;

import java.util.Objects;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;

public class OpenDoor implements Comparable<OpenDoor>
{
	protected BlockPos pos;
	protected EnumFacing direction;
	protected int w;
	protected int h;
	protected int d;
	
	public OpenDoor(BlockPos pos, EnumFacing direction, int w, int h, int d) 
	{
		this.pos = pos;
		this.direction = direction;
		this.w = w;
		this.h = h;
		this.d = d;
	}
	
	@Override
	public boolean equals(Object o) 
	{
		if(o==null)
			return false;
		
		if(o instanceof OpenDoor)
			return (pos.equals(((OpenDoor)o).pos) && direction == ((OpenDoor)o).direction && w == ((OpenDoor)o).w && h == ((OpenDoor)o).h && d == ((OpenDoor)o).d);
		
		return false;
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hash(pos, direction, w, h, d);
	}
	
	@Override
	public String toString() {		
		return w +"x"+ h +"x" + d +" Door("+direction.name()+", "+pos+")";
	}
	
	/**
	 * Compares size only; position and facing are ignored.
	 */
	public boolean isSameSize(OpenDoor door)
	{
		return w==door.w && h==door.h && d==door.d;
	}
	
	public OpenDoor offset(Vec3i offset)
	{
		return offset(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p());
	}
	
	/**
	 * Returns a new door and leaves this one unchanged.
	 */
	public OpenDoor offset(int x, int y, int z)
	{
		return new OpenDoor(pos.func_177982_a(x, y, z), direction, w, h, d); 
	}
	
	public BlockPos getPos() {
		return pos;
	}
	
	public EnumFacing getDirection() {
		return direction;
	}
	
	public int getWidth() {
		return w;
	}
	
	public int getHeight() {
		return h;
	}
	
	public int getDepth() {
		return d;
	}
	
	/**
	 * Orders by hashCode, which follows equals. So binarySearch in closeAllDoors matches equal
	 * copies too.
	 */
	@Override
	public int compareTo(OpenDoor t) {
		return Integer.compare(this.hashCode(), t.hashCode());
	}
	
}
