package dalrolin.api;

import net.minecraft.util.math.BlockPos;

/**
 * A position together with the one it was reached from (null for the start).
 */
public class ParentCoords extends BlockPos
{
	private final ParentCoords parent;
	
	public ParentCoords(BlockPos pos, ParentCoords parent)
	{
		super(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		this.parent = parent;
	}
	
	public ParentCoords getParent()
	{
		return parent;
	}
}
