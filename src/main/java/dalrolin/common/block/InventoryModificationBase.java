/*
 * Holds a modification's chip, RAM and core item lists behind one flat ISidedInventory index,
 * saves them to NBT and derives working figures from their contents. Subclasses fix the three slot
 * counts; the lists are rebuilt at those sizes at construction, on every clear and before every
 * read. Chip and RAM heat values come from a passed TemperatureControler, core demand and supply
 * come from the ItemChip, ItemRam and ItemCore helpers, and canWork combines them. Numeric
 * properties are forwarded to an optional sync storage.
 */
package dalrolin.common.block;

import dalrolin.common.item.ItemChip;
import dalrolin.common.item.ItemCore;
import dalrolin.common.item.ItemRam;
import dalrolin.common.thermodynamic.TemperatureControler;
import dalrolin.depend.api.interfaces.ITilePropertyStorage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;

public abstract class InventoryModificationBase implements ISidedInventory, ITilePropertyStorage
{
	
	public NonNullList<ItemStack> chipset;
	public NonNullList<ItemStack> ram;
	public NonNullList<ItemStack> core;
	public ITilePropertyStorage sync;
	
	/**
	 * The clear runs inside this constructor, before any subclass constructor body, so the
	 * slot-count getters must not depend on subclass instance fields.
	 */
	public InventoryModificationBase() 
	{
		func_174888_l();
	}

	
	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		// Each list stores only non-empty stacks, each tagged with its index, so empty slots take
		// no space and come back empty after a read.
		NBTTagCompound tag;
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.chipset.size(); i++)
		{
			if (!this.chipset.get(i).func_190926_b())
			{
				tag = new NBTTagCompound();
				tag.func_74768_a("Slot", i);
				this.chipset.get(i).func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("chipset", list);
		
		list = new NBTTagList();
		for (int i = 0; i < this.ram.size(); i++)
		{
			if (!this.ram.get(i).func_190926_b())
			{
				tag = new NBTTagCompound();
				tag.func_74768_a("Slot", i);
				this.ram.get(i).func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("ram", list);
		
		list = new NBTTagList();
		for (int i = 0; i < this.core.size(); i++)
		{
			if (!this.core.get(i).func_190926_b())
			{
				tag = new NBTTagCompound();
				tag.func_74768_a("Slot", i);
				this.core.get(i).func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("core", list);
		
		
		return nbt;
	}
	
	public void readFromNBT(NBTTagCompound nbt)
	{
		// Clearing first leaves every slot that is absent from the tag empty. The Slot values read
		// below must lie within the current slot counts.
		func_174888_l();
		NBTTagCompound tag;
		NBTTagList list = nbt.func_150295_c("chipset", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			tag = list.func_150305_b(i);
			this.chipset.set(tag.func_74762_e("Slot"), new ItemStack(tag));
		}
		list = nbt.func_150295_c("ram", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			tag = list.func_150305_b(i);
			this.ram.set(tag.func_74762_e("Slot"), new ItemStack(tag));
		}
		if (nbt.func_74764_b("core"))
		{
			// "core" is either a list of slots or a single compound
			if (nbt.func_150299_b("core") == 9)
			{
				// Tag type 9 is a list and 10 a compound; the single-compound form always fills
				// core slot 0.
				list = nbt.func_150295_c("core", 10);
				for (int i = 0; i < list.func_74745_c(); i++)
				{
					tag = list.func_150305_b(i);
					this.core.set(tag.func_74762_e("Slot"), new ItemStack(tag));
				}
			}
			else
			{
				tag = nbt.func_74775_l("core");
				this.core.set(0, new ItemStack(tag));
			}
		}
	}
	
	
	
	public abstract int getRamSlots();
	
	public float getPureRam(TemperatureControler tempCon)
	{
		float ram = 0.0F;
		for (ItemStack it : this.ram)
		{
			ram += tempCon.getHotRam(it);
		}
		return ram;
	}
	
	public abstract int getCoreSlots();
	
	/**
	 * Adds up the core demand of every chip and RAM stack as reported by the item helpers,
	 * including empty slots.
	 */
	public int getNeededCore()
	{
		int cp = 0;
		for(int i = 0;i<chipset.size();i++)
		{
			cp += ItemChip.getNeededCore(this.chipset.get(i));
		}
		for(int i = 0;i<ram.size();i++)
		{
			cp += ItemRam.getNeededCore(this.ram.get(i));
		}
		return cp;
	}
	
	public int getCorePower()
	{
		int cp = 0;
		for (ItemStack it : this.core)
		{
			cp += ItemCore.getCorePower(it);
		}
		return cp;
	}
	
	public abstract int getChipSlots();
	
	/**
	 * Works only with positive core power, at least one chip of damage 0 or of a damage flagged in
	 * ItemChip.bigchip, and a RAM core demand above zero.
	 */
	public boolean canWork()
	{
		boolean noCorePower = getCorePower()<=0;
		int chipCount = 0;
		int ramCore = 0;
		for(int i = 0;i<chipset.size();i++)
		{
			if( !this.chipset.get(i).func_190926_b() && this.chipset.get(i).func_77973_b() instanceof ItemChip)
			{
				if( this.chipset.get(i).func_77952_i() == 0 || ItemChip.bigchip[this.chipset.get(i).func_77952_i()])
				{
					chipCount++;
				}
			}
		}
		for(int i = 0;i<ram.size();i++)
		{
			ramCore += ItemRam.getNeededCore(this.ram.get(i));
		}
		if (!noCorePower && chipCount > 0 && ramCore > 0)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Sums the heat-adjusted power of non-empty chips whose damage matches exactly. Other chip
	 * kinds add nothing, so a missing kind yields 0.
	 */
	public float getChipPower(int damage, TemperatureControler tempCon)
	{
		float power = 0.0F;
		for (ItemStack it : this.chipset)
		{
			if (!it.func_190926_b())
			{
				if (it.func_77952_i() == damage)
				{
					power += tempCon.getHotChip(it);
				}
			}
		}
		return power;
	}
	
	public int func_70302_i_()
	{
		return this.chipset.size() + this.ram.size() + this.core.size();
	}
	
	public ItemStack func_70301_a(int slot)
	{
		ItemStack it;
		// Flat index order is chipset, then core, then RAM. With 4 chips, 1 core and 2 RAM slots,
		// index 4 is core 0, index 5 is RAM 0 and index 6 is RAM 1.
		if (slot < this.chipset.size()) it = this.chipset.get(slot); else if (slot - this.chipset.size() < this.core.size()) { it = this.core.get(slot - this.chipset.size()); } else it = this.ram.get(slot - this.chipset.size() - this.core.size());
		return it;
	}
	
	public ItemStack func_70298_a(int slot, int size)
	{
		if (func_70301_a(slot) != null)
		{
			ItemStack itemstack;
			// A request at least as large as the stack takes the whole stack and empties the slot;
			// a smaller one splits off that many.
			if (func_70301_a(slot).func_190916_E() <= size)
			{
				itemstack = func_70301_a(slot);
				func_70299_a(slot, ItemStack.field_190927_a);
				func_70296_d();
				return itemstack;
			}
			
			itemstack = func_70301_a(slot).func_77979_a(size);
			if (func_70301_a(slot).func_190916_E() == 0)
			{
				func_70299_a(slot, ItemStack.field_190927_a);
			}
			func_70296_d();
			return itemstack;
		}
		return ItemStack.field_190927_a;
	}
	
	public ItemStack func_70304_b(int slot)
	{
		ItemStack it = func_70301_a(slot);
		func_70299_a(slot, ItemStack.field_190927_a);
		return it;
	}
	
	public void func_70299_a(int slot, ItemStack stack)
	{
		// A null stack is stored as the empty stack, so the lists never hold null.
		if (stack == null)
		{
			stack = ItemStack.field_190927_a;
		}
		if (slot < this.chipset.size())
		{
			this.chipset.set(slot, stack);
		}
		else if (slot - this.chipset.size() < this.core.size())
		{
			this.core.set(slot - this.chipset.size(), stack);
		}
		else
		{
			this.ram.set(slot - this.chipset.size() - this.core.size(), stack);
		}
	}
	
	public String func_70005_c_()
	{
		return "modification";
	}
	
	public boolean func_145818_k_()
	{
		return false;
	}
	
	public int func_70297_j_()
	{
		return 1;
	}
	
	public boolean func_70300_a(EntityPlayer entityplayer)
	{
		return true;
	}
	
	public void func_174889_b(EntityPlayer pl) {}
	
	public void func_174886_c(EntityPlayer pl) {}
	
	/**
	 * Each region of the flat index accepts only its own item type, and an index past the RAM
	 * region accepts nothing.
	 */
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		if (slot < this.chipset.size())
		{
			return stack.func_77973_b() instanceof ItemChip;
		}
		if (slot - this.chipset.size() < this.core.size())
		{
			return stack.func_77973_b() instanceof ItemCore;
		}
		if (slot - this.chipset.size() - this.core.size() < this.ram.size())
		{
			return stack.func_77973_b() instanceof ItemRam;
		}
		return false;
	}
	
	/**
	 * No slot is exposed to any side, and automated insertion and extraction are refused.
	 */
	public int[] func_180463_a(EnumFacing side)
	{
		return new int[0];
	}
	
	public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction)
	{
		return false;
	}
	
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return false;
	}
	
	public void func_70296_d() {}
	
	/**
	 * Without a sync storage every property reads 0 and writes are dropped.
	 */
	public int getProperty(int id)
	{
		if (this.sync != null)
		{
			return this.sync.getProperty(id);
		}
		return 0;
	}
	
	public void setProperty(int id, int value)
	{
		if (this.sync != null)
		{
			this.sync.setProperty(id, value);
		}
	}
	
	public int getPropertyCount()
	{
		if (this.sync != null)
		{
			return this.sync.getPropertyCount();
		}
		return 0;
	}
	
	public int func_174887_a_(int id)
	{
		return getProperty(id);
	}
	
	public void func_174885_b(int id, int value)
	{
		setProperty(id, value);
	}
	
	public int func_174890_g()
	{
		return getPropertyCount();
	}
	
	public void func_174888_l()
	{
		// Each list is built with exactly the size its getter reports, filled with empty stacks.
		this.chipset = NonNullList.func_191197_a(getChipSlots(), ItemStack.field_190927_a);
		this.ram = NonNullList.func_191197_a(getRamSlots(), ItemStack.field_190927_a);
		this.core = NonNullList.func_191197_a(getCoreSlots(), ItemStack.field_190927_a);
	}
	
	public ITextComponent func_145748_c_()
	{
		return null;
	}
	
	public boolean func_191420_l()
	{
		return false;
	}
}
