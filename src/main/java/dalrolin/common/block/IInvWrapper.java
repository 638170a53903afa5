/*
 * Adapts a tile entity's item handler capability to the IInventory interface. Slot reads, takes
 * and puts go straight to the handler, and marking dirty goes to the tile. The field, name and
 * player hooks are fixed stubs. The handler is fetched once, in the constructor, so the wrapper
 * keeps using that same object.
 */
package dalrolin.common.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * An IInventory over a tile's Forge item handler capability.
 */
public class IInvWrapper implements IInventory
{
	private final TileEntity tile;
	private final IItemHandler handler;
	
	public IInvWrapper(TileEntity tile)
	{
		this.tile = tile;
		// The null side asks for the handler without a face; if the tile returns null here, every
		// slot method throws a NullPointerException.
		this.handler = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
	}
	
	@Override
	public int func_70302_i_()
	{
		return handler.getSlots();
	}
	
	@Override
	public boolean func_191420_l()
	{
		// Empty only when every slot is empty; a handler with zero slots counts as empty.
		for(int i = 0; i < handler.getSlots(); i++)
		{
			if(!handler.getStackInSlot(i).func_190926_b())
				return false;
		}
		return true;
	}
	
	@Override
	public ItemStack func_70301_a(int slot)
	{
		return handler.getStackInSlot(slot);
	}
	
	@Override
	public ItemStack func_70298_a(int slot, int size)
	{
		// Real extraction, not simulated; the handler may give back fewer items than size.
		return handler.extractItem(slot, size, false);
	}
	
	@Override
	public ItemStack func_70304_b(int slot)
	{
		// Asks for the slot's whole count; for example, a slot of 40 gives up to all 40 at once.
		return handler.extractItem(slot, handler.getStackInSlot(slot).func_190916_E(), false);
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		// A modifiable handler takes the stack as it is. Otherwise the slot is emptied and the
		// stack inserted, and any part the handler refuses is not kept.
		if(handler instanceof IItemHandlerModifiable)
		{
			((IItemHandlerModifiable)handler).setStackInSlot(slot, stack);
		}
		else
		{
			func_70304_b(slot);
			handler.insertItem(slot, stack, false);
		}
	}
	
	@Override
	public int func_70297_j_()
	{
		// A fixed 64, whatever limit the handler has for each slot.
		return 64;
	}
	
	@Override
	public void func_70296_d()
	{
		tile.func_70296_d();
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer pl)
	{
		// Every player counts as able to use it, at any distance.
		return true;
	}
	
	@Override
	public void func_174889_b(EntityPlayer pl) {}
	
	@Override
	public void func_174886_c(EntityPlayer pl) {}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// A simulated insert: the stack is valid when the handler would take at least one item.
		// For example, offering 10 and getting 10 back means not valid.
		return handler.insertItem(slot, stack, true).func_190916_E() < stack.func_190916_E();
	}
	
	@Override
	public int func_174887_a_(int id)
	{
		// There are no fields: reads give 0, writes are ignored and the count is 0.
		return 0;
	}
	
	@Override
	public void func_174885_b(int id, int value) {}
	
	@Override
	public int func_174890_g()
	{
		return 0;
	}
	
	@Override
	public void func_174888_l()
	{
		for(int i = 0; i < handler.getSlots(); i++)
		{
			// Empties each slot through func_70304_b, so extraction here is the same as for a
			// single slot.
			func_70304_b(i);
		}
	}
	
	@Override
	public String func_70005_c_()
	{
		// A fixed name; func_145818_k_ reports that there is no custom name.
		return "container.inventory";
	}
	
	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
	
	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}
}
