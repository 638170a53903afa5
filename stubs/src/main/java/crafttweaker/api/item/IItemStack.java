// Stand-in for the game (Minecraft 1.12.2 / Forge): CraftTweaker's item stack (CraftTweaker stand-in), written from the mod's calls.
package crafttweaker.api.item;

public interface IItemStack
{
	Object getInternal();
}
