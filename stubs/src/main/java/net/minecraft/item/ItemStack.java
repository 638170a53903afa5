// Stand-in for the game: a stack of items (count, damage, tag).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item)null);
	private Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Block block)
	{
		this(block, 1, 0);
	}

	public ItemStack(Block block, int count, int damage)
	{
		this(Item.func_150898_a(block), count, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int count)
	{
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int damage)
	{
		this.item = item;
		this.count = count;
		this.damage = Math.max(0, damage);
	}

	// reads what func_77955_b writes; an unknown id gives an empty stack
	public ItemStack(NBTTagCompound nbt)
	{
		this(Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if(nbt.func_150297_b("tag", 10))
			tag = nbt.func_74775_l("tag");
	}

	public boolean func_190926_b()
	{
		// Damage above 65535 does not make the stack empty here, as it does in the game.
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b()
	{
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E()
	{
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int n)
	{
		count = n;
	}

	public void func_190918_g(int n)
	{
		count -= n;
	}

	public int func_77976_d()
	{
		return func_77973_b().field_77777_bU;
	}

	public int func_77952_i()
	{
		return damage;
	}

	public void func_77964_b(int d)
	{
		damage = Math.max(0, d);
	}

	public boolean func_77981_g()
	{
		return func_77973_b().field_77787_bX;
	}

	public boolean func_77942_o()
	{
		return !func_190926_b() && tag != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(NBTTagCompound nbt)
	{
		tag = nbt;
	}

	// stand-in: no language files, so the name is its key, as the game shows a missing one
	public List<String> func_82840_a(EntityPlayer player, ITooltipFlag flag)
	{
		List<String> list = new ArrayList<String>();
		list.add(func_77973_b().func_77667_c(this) + ".name");
		func_77973_b().func_190948_a(this, player == null ? null : player.field_70170_p, list, flag);
		return list;
	}

	public ItemStack func_77946_l()
	{
		if(func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count, damage);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int n)
	{
		n = Math.min(n, count);
		ItemStack split = func_77946_l();
		split.func_190920_e(n);
		func_190918_g(n);
		return split;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		ResourceLocation id = Item.field_150901_e.func_177774_c(func_77973_b());
		// An item with count zero is saved as air here, through func_77973_b; the game saves the
		// stack's own item.
		nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
		nbt.func_74774_a("Count", (byte)count);
		// Damage is an int tag here and is read back as one; the game stores it as a short.
		nbt.func_74768_a("Damage", damage);
		if(tag != null)
			nbt.func_74782_a("tag", tag);
		return nbt;
	}

	public NBTTagCompound serializeNBT()
	{
		return func_77955_b(new NBTTagCompound());
	}

	// same item and damage
	public boolean func_77969_a(ItemStack o)
	{
		return !o.func_190926_b() && item == o.item && damage == o.damage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if(a.func_190926_b() || b.func_190926_b())
			return a.func_190926_b() && b.func_190926_b();
		return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
	}

	@Override
	public String toString()
	{
		return count + "x" + func_77973_b().func_77667_c(this) + "@" + damage;
	}
}
