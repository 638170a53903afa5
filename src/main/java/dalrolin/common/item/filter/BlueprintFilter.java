package dalrolin.common.item.filter;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public abstract class BlueprintFilter implements INBTSerializable<NBTTagCompound>
{
	public int ID = -1;
	public HashMap<Integer, DrawableFilter.ConnectionSlot> input = new HashMap<>();
	
	public abstract int getInputCount();
	
	public abstract int getOutputCount();
	
	public DrawableFilter.ConnectionSlot getInput(int pos)
	{
		// An unconnected slot gets a fresh placeholder with filter and slot position -1, which is
		// not stored in the map.
		if(pos < getInputCount())
			return this.input.getOrDefault(pos, new DrawableFilter.ConnectionSlot(getSlotColor(pos, true), -1, -1));
		else
			throw new IndexOutOfBoundsException("Index " + pos + " but length " + getInputCount());
	}

	public abstract int getSlotColor(int slot, boolean input);
	
	public void resetInput(int pos)
	{
		// Afterwards getInput reports this slot as unconnected again.
		this.input.remove(pos);
	}
	
	public void addInput(int localPos, int filter, int slotPos)
	{
		if(localPos < getInputCount())
			this.input.put(localPos, new DrawableFilter.ConnectionSlot(getSlotColor(localPos, true), filter, slotPos));
		else
			throw new IndexOutOfBoundsException("Index " + localPos + " but length " + getInputCount());
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("id", ID);
		nbt.func_74778_a("cls", getClass().getName());
		// each input is stored as three ints: local slot, filter, slot position
		int[] data = new int[input.size()*3];
		int i = 0;
		// HashMap order is arbitrary, which is fine because each triple carries its own key.
		for(Map.Entry<Integer, DrawableFilter.ConnectionSlot> e : input.entrySet())
		{
			data[i++] = e.getKey();
			data[i++] = e.getValue().getFilter();
			data[i++] = e.getValue().getSlotPos();
		}
		nbt.func_74783_a("slots", data);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		ID = nbt.func_74762_e("id");
		int[] data = nbt.func_74759_k("slots");
		// Each triple is put back in its stored slot; colours are recomputed rather than read. The
		// count is not checked while the map fills, as a gate's count grows with its inputs.
		for(int i=0;i<data.length;i+=3)
			this.input.put(data[i], new DrawableFilter.ConnectionSlot(getSlotColor(data[i], true), data[i+1], data[i+2]));
	}

	public abstract SaveableFilter build(int id, SaveableFilter... filters);
}
