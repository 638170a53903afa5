/*
 * Tests the composite armour on one player, made once by starting the client launcher and shared
 * by every test, so each test sets the armour it needs first. The helpers post Forge events
 * straight to the event bus and run a launcher tick, then read back the player's effects, the open
 * screen and container, or whether an attack was cancelled.
 */
package dalrolin.common.item;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.Launcher;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import static net.minecraft.init.MobEffects.*;
import static dalrolin.common.item.FPItems.*;

/**
 * Composite armour: the set bonus keeps only old effects; the key opens the module slots; a shield module stops attacks.
 */
public class CompositeArmorTest
{
	static EntityPlayerMP pl = start();

	static EntityPlayerMP start()
	{
		Launcher.start(Side.CLIENT);
		return Launcher.player();
	}

	static void wear(Item... items)
	{
		// Items go into the slots in CompositeArmorInventory.ARMOR order and the rest get
		// Items.field_190931_a, so a shorter call also replaces pieces worn before.
		for(int i = 0; i < 4; i++)
			pl.func_184201_a(CompositeArmorInventory.ARMOR[i], new ItemStack(i < items.length ? items[i] : Items.field_190931_a));
		MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(pl, null, null, null));
	}

	// the effect comes, the item is used, a tick runs: is the effect still there?
	static boolean keeps(Potion p, Item used)
	{
		pl.func_70690_d(new PotionEffect(p, 99, 0));
		MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(pl, new ItemStack(used), 0, null));
		Launcher.tick();
		return pl.func_70644_a(p);
	}

	static void press()
	{
		KeyBinding.func_74507_a(Keyboard.KEY_C);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		Launcher.tick();
	}

	static boolean attacked()
	{
		// EventBus.post returns true when a handler cancelled the event, so this is true only if
		// nothing stopped the attack.
		return !MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(pl, new DamageSource("mob"), 1F));
	}

	@Test
	public void setBonusKeepsOnlyOldEffects()
	{
		// The first effect is given while nothing is worn, so it is already present when the full
		// set goes on.
		wear();
		pl.func_70690_d(new PotionEffect(field_76424_c, 99, 0));
		wear(compositeHelmet, compositeChestplate, compositeLeggings, compositeBoots);
		// With the full set on, the effect from before stays, a new effect is gone after the tick,
		// and a new one stays when Items.field_151068_bn is the item used.
		assertTrue(keeps(field_76424_c, Items.field_151042_j));
		assertFalse(keeps(field_76436_u, Items.field_151042_j));
		assertTrue(keeps(field_76428_l, Items.field_151068_bn));
		// Without the boots the set is incomplete, and a new effect is kept again.
		wear(compositeHelmet, compositeChestplate, compositeLeggings);
		assertTrue(keeps(field_76436_u, Items.field_151042_j));
	}

	@Test
	public void keyOpensModuleSlotsAndShieldStopsAttacks()
	{
		wear(compositeHelmet);
		press();
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof CompositeArmorInventory.GuiCompositeArmor);
		assertEquals(37, pl.field_71070_bA.field_75151_b.size());
		pl.field_71071_by.func_70437_b(new ItemStack(modulShield));
		pl.field_71070_bA.func_184996_a(0, 0, ClickType.PICKUP, pl);
		pl.func_71053_j();
		press();
		assertSame(modulShield, pl.field_71070_bA.func_75139_a(0).func_75211_c().func_77973_b());
		pl.func_71053_j();
		assertFalse(attacked());
	}

	@Test
	public void noPieceNoGuiNoShieldNoCancel()
	{
		wear();
		press();
		assertSame(pl.field_71069_bz, pl.field_71070_bA);
		assertTrue(attacked());
		wear(compositeHelmet);
		// Slot 0 holding an item that isn't a module leaves attacks uncancelled.
		new CompositeArmorInventory(pl).func_70299_a(0, new ItemStack(Items.field_151042_j));
		assertTrue(attacked());
	}
}
