package dalrolin.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import dalrolin.api.ParentCoords;
import dalrolin.depend.api.interfaces.IBlockSelector;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

// takes blocks that are not air; goes on through stone only; faces only while 'faces' is set
public class FPBlockSelectorTest implements IBlockSelector
{
	World w = new World(DimensionManager.createProviderFor(0), false);
	IBlockState stone = Blocks.field_150348_b.func_176223_P();
	boolean faces;

	public boolean isValidBlock(World w, BlockPos pos, Material m, boolean diagonal, ParentCoords parent)
	{
		return !w.func_175623_d(pos) && !(faces && diagonal);
	}

	public boolean canContinue(World w, BlockPos pos, Material m, boolean diagonal, ParentCoords parent)
	{
		return w.func_180495_p(pos) == stone;
	}

	List<ParentCoords> select(int x, int y, int z)
	{
		FPBlockSelector s = new FPBlockSelector(w, this);
		s.selectBlocks(new BlockPos(x, y, z));
		return new ArrayList<ParentCoords>(s.getValidBlocks(null));
	}

	@Test
	public void startNeighboursAndStop()
	{
		// a 2x2x2 stone cube, ore touching its corner (1,1,1) only by a corner, stone beyond the ore
		for(int i = 0; i < 8; i++)
			w.func_175656_a(new BlockPos(i & 1, i >> 1 & 1, i >> 2), stone);
		w.func_175656_a(new BlockPos(2, 2, 2), Blocks.field_150366_p.func_176223_P());
		w.func_175656_a(new BlockPos(3, 3, 3), stone);
		List<ParentCoords> l = select(0, 0, 0);
		assertEquals(9, l.size());
		assertEquals(new BlockPos(0, 0, 0), l.get(0));
		assertNull(l.get(0).getParent());
		assertEquals(new BlockPos(2, 2, 2), l.get(8));
		assertEquals(new BlockPos(1, 1, 1), l.get(8).getParent());
		// a start the selector does not take is not expanded either
		assertTrue(select(0, 0, -1).isEmpty());
		faces = true;
		assertEquals(8, select(0, 0, 0).size());
	}
}
