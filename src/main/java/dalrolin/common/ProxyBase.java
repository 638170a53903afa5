/*
 * Runs the setup that client and server share across Forge's three loading phases. Pre-init
 * registers blocks, items, packets, keys and the break protection handler. Init sets up crafting
 * and the processing managers. Post-init loads research after all of that is done.
 */
package dalrolin.common;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.crafting.FPAssemblyManager;
import dalrolin.common.crafting.FPCrafting;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.crafting.FPIndustrialFurnaceManager;
import dalrolin.common.crafting.FPIndustrialNeonFurnaceManager;
import dalrolin.common.item.FPItems;
import dalrolin.common.research.ResearchLoader;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.common.sync.KeyManager;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The work both sides share.
 */
public class ProxyBase
{
	public void preInit(FMLPreInitializationEvent event)
	{
		FPBlocks.init();
		FPItems.init();
		FPPacketHandler.init();
		KeyManager.init();
		// An instance is registered because onBlockBreak is not static; Forge then calls it for
		// every block break event.
		MinecraftForge.EVENT_BUS.register(new FPDungeonProtection());
	}
	
	public void load(FMLInitializationEvent event)
	{
		FPCrafting.setup();
		FPCrushingManager.init();
		FPIndustrialFurnaceManager.init();
		FPIndustrialNeonFurnaceManager.init();
		FPAssemblyManager.init();
	}
	
	public void postInit(FMLPostInitializationEvent event)
	{
		// Runs only in post-init, after every block, item and recipe step above has run.
		ResearchLoader.instance.load();
	}
}
