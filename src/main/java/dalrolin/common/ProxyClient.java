/*
 * Client-side proxy. After the shared pre-init it loads the config and the client keys. It then
 * binds item models for each registered item whose own class, or whose block, implements
 * IItemMetaSubtypes. At init it adds FPItemColorHandler for the dust, gleiter and research
 * blueprint items.
 */
package dalrolin.common;

import dalrolin.common.item.FPItems;
import dalrolin.common.sync.KeyManager;
import dalrolin.depend.api.interfaces.IItemMetaSubtypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ProxyClient extends ProxyBase
{
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// Runs first, so FPBlocks and FPItems are in the item registry before the model loop below
		// walks it.
		super.preInit(event);
		// the client's own settings, before it connects anywhere
		FPConfig.loadDelayed();
		KeyManager.initClient();
		for(Item item : ForgeRegistries.ITEMS.getValues())
		{
			// For an ItemBlock the block is tested, so a block that implements IItemMetaSubtypes
			// gets its models through its item.
			Object sub = item instanceof ItemBlock ? ((ItemBlock)item).func_179223_d() : item;
			if(sub instanceof IItemMetaSubtypes)
				registerModels(item, (IItemMetaSubtypes)sub);
		}
	}
	
	/**
	 * One model per variant: the item's registry name with the variant "meta=" + getMetaNameSub.
	 */
	private static void registerModels(Item item, IItemMetaSubtypes sub)
	{
		// Covers metadata 0 to getMaxMetas()-1; for example, 4 binds models for metas 0, 1, 2 and
		// 3.
		for(int i = 0; i < sub.getMaxMetas(); i++)
		{
			String name = sub.getMetaNameSub(new ItemStack(item, 1, i));
			// For example, a variant name "red" maps this meta to the model variant meta=red under
			// the item's registry name.
			ModelLoader.setCustomModelResourceLocation(item, i, new ModelResourceLocation(item.getRegistryName(), "meta=" + name));
		}
	}
	
	@Override
	public void load(FMLInitializationEvent event)
	{
		super.load(event);
		// Minecraft makes its item colours after pre-init
		Minecraft.func_71410_x().func_184125_al().func_186730_a(new FPItemColorHandler(), FPItems.dust, FPItems.gleiter, FPItems.researchBlueprint);
	}
}
