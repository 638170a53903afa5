package dalrolin.common.block;

import net.minecraft.tileentity.TileEntity;

// the wire's tile entity; nothing is called on it
public class TileEntityWire extends TileEntity
{
}
