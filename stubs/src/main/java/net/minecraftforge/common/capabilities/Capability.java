// Stand-in for the game: a capability key.
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
	private final String name;

	// stand-in: public, the game makes them from @CapabilityInject
	public Capability(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	@SuppressWarnings("unchecked")
	public <R> R cast(T instance)
	{
		return (R)instance;
	}
}
