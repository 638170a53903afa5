/*
 * Registers furnace recipes directly through GameRegistry and turns crafting recipe definitions
 * into JSON recipe files on disk. setup runs smelting first, then crafting, which calls the
 * category methods in a fixed order. The recipe helpers differ only in the type string they pass
 * on; doShaped and doShapeless assemble the JSON, asJson and toJson convert ingredients and
 * results, fromItem derives the location from the output, and save writes the file under the
 * working directory.
 */
package dalrolin.common.crafting;

import com.google.common.io.Files;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import dalrolin.common.FPLog;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class FPCrafting
{
	public static void setup()
	{
		FPLog.logger.info("Smelting Recipes");
		smelting();
		FPLog.logger.info("Crafting Recipes");
		crafting();
	}

	private static void craftTerrain()
	{
	}
	
	private static void craftNoResearch()
	{
		for(int i=0;i<3;i++)
		{
		}
		
		int[] metaArr = new int[]{3, 5, 6, 7, 8, 9};
		for(int i=0;i<6;i++)
		{
		}
	}
	
	private static void craftMain()
	{
		int[] meta = new int[]{0,8,15};
		int[] rot = new int[]{2,6,10};
		for(int i=0;i<meta.length;i++)
		{
		}
	}
	
	private static void craftDeco()
	{
		for(int i=0;i<16;i++)
		{
		}
		
		Block[] stairs = new Block[]{FPBlocks.colorIronStair0, FPBlocks.colorIronStair1, FPBlocks.colorIronStair2, FPBlocks.colorIronStair3, FPBlocks.colorIronStair4, FPBlocks.colorIronStair5, FPBlocks.colorIronStair6, FPBlocks.colorIronStair7, FPBlocks.colorIronStair8, FPBlocks.colorIronStair9, FPBlocks.colorIronStair10, FPBlocks.colorIronStair11, FPBlocks.colorIronStair12, FPBlocks.colorIronStair13, FPBlocks.colorIronStair14, FPBlocks.colorIronStair15};
		for(int i=0;i<stairs.length;i++)
		{
		}
		
		stairs = new Block[]{FPBlocks.colorGitterStair0, FPBlocks.colorGitterStair1, FPBlocks.colorGitterStair2, FPBlocks.colorGitterStair3, FPBlocks.colorGitterStair4, FPBlocks.colorGitterStair5, FPBlocks.colorGitterStair6, FPBlocks.colorGitterStair7, FPBlocks.colorGitterStair8, FPBlocks.colorGitterStair9, FPBlocks.colorGitterStair10, FPBlocks.colorGitterStair11, FPBlocks.colorGitterStair12, FPBlocks.colorGitterStair13, FPBlocks.colorGitterStair14, FPBlocks.colorGitterStair15};
		for(int i=0;i<stairs.length;i++)
		{
		}	
		
		for(int i=0;i<12;i++)
		{
			int[] meta = new int[]{0,0,0,0,8,8,8,8,15,15,15,15};
			String[] rec = new String[]{"ADA","ADA","A A","A A","ADA","ADA","A A","A A","ADA","ADA","A A","A A"};
			int[] is = new int[]{7,8,7,8,7,8,7,8,7,8,7,8};
		}
	}
	
	private static void craftTools()
	{
		Item[] items = new Item[]{FPItems.lackTank0, FPItems.lackTank1, FPItems.lackTank2, FPItems.lackTank3, FPItems.lackTank4, FPItems.lackTank5, FPItems.lackTank6, FPItems.lackTank7, FPItems.lackTank8, FPItems.lackTank9, FPItems.lackTank10, FPItems.lackTank11, FPItems.lackTank12, FPItems.lackTank13, FPItems.lackTank14, FPItems.lackTank15};
		int[] metas = new int[]{15, 14, 13, 12, 11, 10, 9,  8,  7,  6, 5, 4, 3, 2, 1, 0};
		for(int i=0;i<16;i++)
		{
		}
	}
	
	/**
	 * Writes three shapeless recipes for one grenade meta, tagged "size" 1, 2 and 3, each needing
	 * a grenade with meta 0 plus as many ladung entries as the size. All three share one fromItem
	 * location, so the suffix loop in save gives them distinct files.
	 */
	private static void registerGrenade(int meta, Object ladung)
	{
		ItemStack it = new ItemStack(FPItems.grenade, 1, meta);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("size", 1);
		it.func_77982_d(nbt);
		shapelessRecipe(it, new ItemStack(FPItems.grenade, 1, 0), ladung);
		
		it = new ItemStack(FPItems.grenade, 1, meta);
		nbt = new NBTTagCompound();
		nbt.func_74768_a("size", 2);
		it.func_77982_d(nbt);
		shapelessRecipe(it, new ItemStack(FPItems.grenade, 1, 0), ladung, ladung);
		
		it = new ItemStack(FPItems.grenade, 1, meta);
		nbt = new NBTTagCompound();
		nbt.func_74768_a("size", 3);
		it.func_77982_d(nbt);
		shapelessRecipe(it, new ItemStack(FPItems.grenade, 1, 0), ladung, ladung, ladung);
	}
	
	/**
	 * Same three sizes as the overload above, with a single zunder added to each recipe whatever
	 * the size.
	 */
	private static void registerGrenade(int meta, Object ladung, Object zunder)
	{
		ItemStack it = new ItemStack(FPItems.grenade, 1, meta);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("size", 1);
		it.func_77982_d(nbt);
		shapelessRecipe(it, new ItemStack(FPItems.grenade, 1, 0), ladung, zunder);
		
		it = new ItemStack(FPItems.grenade, 1, meta);
		nbt = new NBTTagCompound();
		nbt.func_74768_a("size", 2);
		it.func_77982_d(nbt);
		shapelessRecipe(it, new ItemStack(FPItems.grenade, 1, 0), ladung, ladung, zunder);
		
		it = new ItemStack(FPItems.grenade, 1, meta);
		nbt = new NBTTagCompound();
		nbt.func_74768_a("size", 3);
		it.func_77982_d(nbt);
		shapelessRecipe(it, new ItemStack(FPItems.grenade, 1, 0), ladung, ladung, ladung, zunder);
	}
	
	private static void craftProduction()
	{
		for(int i=0;i<12;i++)
		{
		}
		
		int[] meta = new int[]{0,8,15};
		int[] rot = new int[]{2,6,10};
		for(int i=0;i<meta.length;i++)
		{
		}
	}
	
	private static void craftEnergie()
	{
		int[] meta = new int[]{0,8,15};
		int[] rot = new int[]{2,6,10};
		for(int i=0;i<meta.length;i++)
		{
		}
		
		for(int i=0;i<16;i++)
		{			
		}
	}
	
	private static void craftLogistik()
	{
		int[] meta = new int[]{0,8,15};
		int[] srot = new int[]{0,2,1};
		int[] rot = new int[]{2,6,10};
		for(int i=0;i<meta.length;i++)
		{
		}	
	}
	
	private static void craftRaumschiff()
	{
		int[] backcol = new int[]{0,8,15};
		int[] metas = new int[]{2,6,10};
		for(int i=0;i<3;i++)
		{
		}
	}
	
	private static void craftChips()
	{
		int[] meta = new int[]{0,8,15};
		int[] rot = new int[]{2,6,10};
		for(int i=0;i<meta.length;i++)
		{
		}
	}

	private static void craftUnreach()
	{
	}
	
	private static void craftUnfinished()
	{
	}
	
	
	/**
	 * Writes a 3x3 recipe from raw into compressed and a one-slot recipe back. addRecipe
	 * serializes at once, so the first recipe's key records raw before func_190920_e(9) alters it
	 * and the second result records it afterwards; that change lands on the caller's own stack
	 * object.
	 */
	private static void makeCompression(ItemStack compressed, ItemStack raw)
	{
		FPCrafting.addRecipe(compressed, "EEE","EEE","EEE",'E',raw.func_77946_l());
		
		raw.func_190920_e(9);
		FPCrafting.addRecipe(raw, "E", 'E', compressed);
	}
	
	/**
	 * The order of these calls is the order files are written, which decides which output gets the
	 * unsuffixed file name when two outputs share a fromItem location.
	 */
	private static void crafting()
	{
		craftTerrain();
		
		craftNoResearch();
		craftMain();
		craftDeco();
		craftTools();
		craftProduction();		
		craftEnergie();
		craftLogistik();
		
		craftChips();
		craftRaumschiff();
		craftUnreach();

		craftUnfinished();
	}

	/**
	 * Each wrapper only picks the recipe type written into the JSON; every file gets group "fp"
	 * and is named after its output through fromItem.
	 */
	private static void shapedRecipe(ItemStack stack, Object... obj)
	{
		doShaped(fromItem(stack), "fp:research_shaped", stack, obj);
	}
	
	private static void shapelessRecipe(ItemStack stack, Object... obj)
	{		
		doShapeless(fromItem(stack), "fp:research_shapeless", stack, obj);
	}
	
	private static void addRecipe(ItemStack stack, Object... obj)
	{
		doShaped(fromItem(stack), "minecraft:crafting_shaped", stack, obj);
	}
	
	private static void addRecipeMaschin(ItemStack stack, Object... obj)
	{
		doShaped(fromItem(stack), "fp:maschin_shaped", stack, obj);
	}
	
	private static void addRecipeOre(ResourceLocation res, ItemStack stack, Object... obj)
	{
		doShaped(fromItem(stack), "forge:ore_shaped", stack, obj);
	}
	
	private static void addShapelessRecipe(ItemStack stack, Object... input)
	{
		doShapeless(fromItem(stack), "minecraft:crafting_shapeless", stack, input);
	}
	
	/**
	 * Location is the output's registry name plus "_" and func_77952_i; e.g. a registry name
	 * fp:grenade with value 2 gives fp:grenade_2, saved as ./fp/grenade_2.json. Stacks of one item
	 * differing only in NBT or count map to the same location.
	 */
	private static ResourceLocation fromItem(ItemStack it)
	{
		ResourceLocation res = it.func_77973_b().getRegistryName();
		return new ResourceLocation(res + "_" + it.func_77952_i());
	}
	
	private static void doShaped(ResourceLocation res, String type, ItemStack out, Object...input)
	{
		JsonObject jo = new JsonObject();
		jo.addProperty("type", type);
		jo.addProperty("group", "fp");
		
		JsonArray pattern = new JsonArray();
		JsonObject keys = new JsonObject();
		
		// Strings become pattern rows in order; a Character is a key whose ingredient is the
		// following argument, and i++ skips that argument. Other types are ignored, and a
		// Character as the last argument throws ArrayIndexOutOfBoundsException. E.g.
		// ("EEE","EEE","EEE",'E',raw) gives three rows and one key E.
		for(int i = 0; i < input.length; i++)
		{
			if(input[i] instanceof String)
			{
				pattern.add((String) input[i]);
			}
			else if(input[i] instanceof Character)
			{
				keys.add(input[i].toString(), asJson(input[i+1]));
				i++;
			}
		}
		
		jo.add("pattern", pattern);
		jo.add("key", keys);
		
		jo.add("result", toJson(out));
		save(jo, res);
	}
	
	private static void doShapeless(ResourceLocation res, String type, ItemStack out, Object...input)
	{
		JsonObject jo = new JsonObject();
		jo.addProperty("type", type);
		jo.addProperty("group", "fp");
		
		JsonArray ingredients = new JsonArray();
		// Every input goes through asJson, so a Character here ends in its unsupported-object
		// RuntimeException.
		for(Object o : input)
			ingredients.add(asJson(o));
		
		jo.add("ingredients", ingredients);
		
		jo.add("result", toJson(out));
		save(jo, res);
	}
	
	private static void save(JsonObject jo, ResourceLocation res)
	{
		// The path is relative to the process working directory, ./namespace/path.json; mkdirs
		// creates the namespace folder on first use.
		File f = new File("./" + res.func_110624_b() + "/" + res.func_110623_a() + ".json");
		f.getParentFile().mkdirs();

		// append "1" to the file name until it does not exist yet
		while(f.exists())
		{
			// Cuts the five-character ".json" ending before appending, e.g. grenade_2.json taken,
			// then grenade_21.json, then grenade_211.json.
			String name = f.getName().substring(0, f.getName().length()-5);
			name = name + "1";
			f = new File(f.getParentFile(), name + ".json");
		}
		
		Gson gson = new GsonBuilder().setPrettyPrinting().create();

		// Write failures are only printed and not rethrown, so generation goes on with the next
		// recipe.
		try {
			
			Writer w = Files.newWriter(f, StandardCharsets.UTF_8);
			gson.toJson(jo, gson.newJsonWriter(w));
			
			w.close();
		} catch (JsonIOException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	private static JsonObject asJson(Object o)
	{
		// A String is an ore dictionary name, written as a forge:ore_dict ingredient; Item and
		// Block are wrapped in a new ItemStack first; any other value, null included, throws
		// RuntimeException.
		if(o instanceof String)
		{
			JsonObject jo = new JsonObject();
			jo.addProperty("type", "forge:ore_dict");
			jo.addProperty("ore", (String) o);
			return jo;
		}
		else if(o instanceof Item)
		{
			return toJson(new ItemStack((Item)o));
		}
		else if(o instanceof Block)
		{
			return toJson(new ItemStack((Block)o));
		}
		else if(o instanceof ItemStack)
		{
			return toJson((ItemStack) o);
		}
		
		throw new RuntimeException("unsupported Object " + o);
	}
	
	private static JsonObject toJson(ItemStack it)
	{
		JsonObject jo = new JsonObject();
		// data is written when func_77952_i is nonzero or func_77981_g holds, and count only above
		// 1; a stack with value 0, count 1 and no func_77942_o yields just the item entry.
		if(it.func_77952_i() != 0 || it.func_77981_g())
			jo.addProperty("data", it.func_77952_i());
		if(it.func_190916_E()>1)
			jo.addProperty("count", it.func_190916_E());
		
		if(it.func_77942_o())
		{
			// Stacks where func_77942_o holds switch type to itemstack_nbt and embed the tag,
			// parsed by Gson from the text form of func_77978_p.
			jo.addProperty("type", "itemstack_nbt");
			Gson gson = new Gson();
			
			JsonObject jnbt = gson.fromJson(it.func_77978_p().toString(), JsonObject.class);
			jo.add("nbt", jnbt);
		}
		
		jo.addProperty("item", it.func_77973_b().getRegistryName().toString());
		return jo;
	}

	private static void smelting() 
	{
		// erze meta 4 smelts into four of Items.field_151042_j, while metas 0, 1 and 2 each smelt
		// into the ingots item with the same meta.
		GameRegistry.addSmelting(new ItemStack(FPBlocks.erze,1,4), new ItemStack(Items.field_151042_j, 4), 0.75f);
		for(int i = 0; i<3; i++)
		GameRegistry.addSmelting(new ItemStack(FPBlocks.erze,1,i), new ItemStack(FPItems.ingots,1,i), 0.7f);
		
		// Both wood metas give Items.field_151044_h with meta 1, and stone meta 1 smelts back to
		// stone meta 0.
		GameRegistry.addSmelting(new ItemStack(FPBlocks.wood,1,0), new ItemStack(Items.field_151044_h,1,1), 0.35f);
		GameRegistry.addSmelting(new ItemStack(FPBlocks.wood,1,1), new ItemStack(Items.field_151044_h,1,1), 0.35f);
		GameRegistry.addSmelting(new ItemStack(FPBlocks.stone,1,1), new ItemStack(FPBlocks.stone,1,0), 0.35f);
		GameRegistry.addSmelting(new ItemStack(FPBlocks.sand,1,0), new ItemStack(Blocks.field_150359_w,1,0), 0.35f);
	}

}
