// Stand-in for the game: the hand and armour slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot
{
	MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EntityEquipmentSlot(int index)
	{
		this.index = index;
	}

	// the index within its kind: hands 0..1, armour feet 0 .. head 3
	public int func_188454_b()
	{
		return index;
	}
}
