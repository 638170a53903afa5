// Stand-in for the game: CraftTweaker's item stack (CraftTweaker stand-in).
package crafttweaker.api.item;

public interface IItemStack
{
	Object getInternal();
}
