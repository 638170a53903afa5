// Stand-in for the game: a living entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private final Map<Potion, PotionEffect> effects = new ConcurrentHashMap<Potion, PotionEffect>();
	private final ItemStack[] equipment = new ItemStack[6];

	public EntityLivingBase(World world)
	{
		super(world);
		Arrays.fill(equipment, ItemStack.field_190927_a);
	}

	// a copy, so callers may remove effects while going through it
	public Collection<PotionEffect> func_70651_bq()
	{
		return new ArrayList<PotionEffect>(effects.values());
	}

	/**
	 * Replaces any effect of the same potion outright, while the game merges it into the active
	 * one and first checks that the effect may apply.
	 */
	public void func_70690_d(PotionEffect effect)
	{
		effects.put(effect.func_188419_a(), effect);
	}

	public void func_184589_d(Potion potion)
	{
		effects.remove(potion);
	}

	public boolean func_70644_a(Potion potion)
	{
		return effects.containsKey(potion);
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		return equipment[slot.ordinal()];
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		equipment[slot.ordinal()] = stack;
	}

	public ItemStack func_184614_ca()
	{
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public ItemStack func_184592_cb()
	{
		return func_184582_a(EntityEquipmentSlot.OFFHAND);
	}

	public ItemStack func_184586_b(EnumHand hand)
	{
		return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}
}
