// Stand-in for the game: a loot condition.
package net.minecraft.world.storage.loot.conditions;

public interface LootCondition
{
}
