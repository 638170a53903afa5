// Stand-in for the game: a capability key.
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
	// stand-in: public, the game makes them from @CapabilityInject
	public Capability(String name)
	{
	}
}
