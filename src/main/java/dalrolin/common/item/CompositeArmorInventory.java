/*
 * Builds a temporary inventory over the module slots of the composite pieces a player wears. It
 * copies each piece's stored module in when constructed and writes every slot back into the pieces
 * on each change. Static helpers find the worn pieces, read a piece's module, detect the full set,
 * and track which potion effects an entity may keep while removing the rest. A key event opens GUI
 * 1 when at least one piece is worn; its container lays the module slots above the player's
 * inventory.
 */
package dalrolin.common.item;

import dalrolin.common.FPMain;
import dalrolin.common.sync.KeyManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The module slots of the worn composite pieces, one slot per piece; each module is kept in its
 * piece's tag under "module".
 */
public class CompositeArmorInventory extends InventoryBasic
{
	/**
	 * This order fixes the slot order returned by getWornPieces. hasSetBonus compares against its
	 * length of four.
	 */
	public static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
	
	// potions each entity with the set bonus may keep
	private static final Map<EntityLivingBase, Set<Potion>> allowed = new WeakHashMap<EntityLivingBase, Set<Potion>>();
	
	private final EntityPlayer pl;
	/**
	 * Captured when the inventory is built, so inventory slot i belongs to pieces[i]. The array is
	 * never refreshed, so a piece swapped while the screen is open is checked again on each write.
	 */
	private final EntityEquipmentSlot[] pieces;
	
	public CompositeArmorInventory(EntityPlayer pl)
	{
		// The worn pieces are found first, because their count sizes the inventory.
		this(pl, getWornPieces(pl));
	}
	
	private CompositeArmorInventory(EntityPlayer pl, EntityEquipmentSlot[] pieces)
	{
		// There is one slot per worn piece. For example, a worn helmet and boots give 2 slots.
		super("container.compositeArmor", false, pieces.length);
		this.pl = pl;
		this.pieces = pieces;
		// read first: every change writes all slots back to the pieces
		ItemStack[] modules = new ItemStack[pieces.length];
		// All modules are read before any slot is set, because setting a slot fires the change
		// hook, which would overwrite pieces not yet read with empty slots.
		for(int i = 0; i < pieces.length; i++)
			modules[i] = getModule(pl.func_184582_a(pieces[i]));
		for(int i = 0; i < pieces.length; i++)
			func_70299_a(i, modules[i]);
	}
	
	@Override
	public void func_70296_d()
	{
		// The superclass hook runs first. Then every slot, empty or not, is serialised into its
		// piece, so the module key is overwritten, never removed.
		super.func_70296_d();
		for(int i = 0; i < pieces.length; i++)
		{
			ItemStack piece = pl.func_184582_a(pieces[i]);
			// A slot whose piece is no longer composite is skipped, and its module is stored
			// nowhere.
			if(piece.func_77973_b() instanceof ItemCompositeArmor)
			{
				// A piece without a tag gets a new one so the module can be stored.
				if(!piece.func_77942_o())
					piece.func_77982_d(new NBTTagCompound());
				piece.func_77978_p().func_74782_a("module", func_70301_a(i).func_77955_b(new NBTTagCompound()));
			}
		}
	}
	
	public static ItemStack getModule(ItemStack piece)
	{
		// Each call returns a new stack read from the tag. A piece with no tag or no module key
		// yields the empty stack.
		if(piece.func_77942_o() && piece.func_77978_p().func_74764_b("module"))
			return new ItemStack(piece.func_77978_p().func_74775_l("module"));
		return ItemStack.field_190927_a;
	}
	
	/**
	 * The armour slots that hold a composite piece, head to feet.
	 */
	public static EntityEquipmentSlot[] getWornPieces(EntityLivingBase e)
	{
		// A capacity of 4 covers every armour slot.
		List<EntityEquipmentSlot> list = new ArrayList<EntityEquipmentSlot>(4);
		for(EntityEquipmentSlot slot : ARMOR)
			if(e.func_184582_a(slot).func_77973_b() instanceof ItemCompositeArmor)
				list.add(slot);
		return list.toArray(new EntityEquipmentSlot[list.size()]);
	}
	
	public static boolean hasSetBonus(EntityLivingBase e)
	{
		// True only when all four armour slots hold composite pieces.
		return getWornPieces(e).length == ARMOR.length;
	}
	
	public static void addAllowedEffects(EntityLivingBase e, PotionEffect effect)
	{
		// Only the effect's potion type is recorded, not its level or duration, so any later
		// effect of that type is also kept.
		allowed.computeIfAbsent(e, k -> new HashSet<Potion>()).add(effect.func_188419_a());
	}
	
	public static void removeAllNewEffects(EntityLivingBase e)
	{
		// An entity never seen gets an empty allowed set, so all of its effects are removed.
		Set<Potion> ok = allowed.computeIfAbsent(e, k -> new HashSet<Potion>());
		Set<Potion> kept = new HashSet<Potion>();
		// Loops over a copy because removing an effect changes the entity's active effect
		// collection.
		for(PotionEffect eff : new ArrayList<PotionEffect>(e.func_70651_bq()))
		{
			if(ok.contains(eff.func_188419_a()))
				kept.add(eff.func_188419_a());
			else
				e.func_184589_d(eff.func_188419_a());
		}
		// an allowed effect that ran out counts as new when it comes again
		ok.retainAll(kept);
	}
	
	public static void onCompositeArmorOpened(KeyManager.EventDalrolinKey key)
	{
		// Only the composite armour key opens the screen, and only with at least one piece worn.
		// FPGuiHandler ignores the coordinates.
		if(key.type == KeyManager.EnumKeyTypes.COMPOSITEARMOR && getWornPieces(key.player).length > 0)
			key.player.openGui(FPMain.instance, 1, key.player.field_70170_p, 0, 0, 0);
	}
	
	public static class ContainerCompositeArmor extends Container
	{
		public ContainerCompositeArmor(EntityPlayer pl)
		{
			CompositeArmorInventory inv = new CompositeArmorInventory(pl);
			// Module slots sit in one row starting at x 53, 18 pixels apart. With four pieces they
			// are at 53, 71, 89 and 107.
			for(int i = 0; i < inv.func_70302_i_(); i++)
				func_75146_a(new Slot(inv, i, 53 + i * 18, 35));
			// The three main rows use player inventory indices 9 to 35. The hotbar, indices 0 to
			// 8, goes in the row at y 142.
			for(int row = 0; row < 3; ++row)
				for(int i = 0; i < 9; ++i)
					func_75146_a(new Slot(pl.field_71071_by, i + row * 9 + 9, 8 + i * 18, 84 + row * 18));
			for(int i = 0; i < 9; ++i)
				func_75146_a(new Slot(pl.field_71071_by, i, 8 + i * 18, 142));
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer pl)
		{
			// The container always stays usable, with no distance or item check.
			return true;
		}
		
		// the game's default returns the slot's stack, so a shift-click would loop forever; nothing moves
		@Override
		public ItemStack func_82846_b(EntityPlayer pl, int index)
		{
			return ItemStack.field_190927_a;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public static class GuiCompositeArmor extends GuiContainer
	{
		public static final ResourceLocation res = new ResourceLocation("fp", "textures/gui/composite_armor.png");
		
		public GuiCompositeArmor(EntityPlayer pl)
		{
			super(new ContainerCompositeArmor(pl));
		}
		
		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
		{
			// Binds the background texture and draws it from its top-left corner at the GUI's full
			// size.
			field_146297_k.func_110434_K().func_110577_a(res);
			func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		}
	}
}
