package dalrolin.depend.api.interfaces;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A container whose client side state is sent to the server as NBT.
 */
public interface IGuiSyncronisedContainer
{
	void writeToNBT(NBTTagCompound nbt);
	
	void readFromNBT(NBTTagCompound nbt);
}
