/*
 * Main mod entry point, wiring lifecycle stages and game events for the mod. Construction
 * registers loot functions, preInit hooks the proxy, GUI handler and event bus, load registers the
 * Menelaus and Tyros dimensions, and server start or client connect recomputes dust colours and
 * research data. Handlers on the event bus share the dimension ids and a list of dead players,
 * which links onDeath to the delayed respawn move in onJoin. Other handlers draw points on the
 * terrain loading screen, spawn fireflies at night, skip nights on wake-up and keep composite
 * armour effects in check.
 */
package dalrolin.common;

import com.google.common.base.Predicate;

import dalrolin.client.creative.TabFB_Base;
import dalrolin.client.creative.TabFP_deco;
import dalrolin.client.creative.TabFP_items;
import dalrolin.client.creative.TabFP_maschiens;
import dalrolin.client.render.block.RenderLogistic;
import dalrolin.client.research.LocalPlayerResearchHelper;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.commands.CommandDimensionChange;
import dalrolin.common.commands.CommandDalrolin;
import dalrolin.common.commands.CommandDalrolinDebug;
import dalrolin.common.dim.ProviderMenelaus;
import dalrolin.common.dim.ProviderTyros;
import dalrolin.common.dim.loot.LootFunctionSetupChip;
import dalrolin.common.dim.loot.LootFunctionSetupCore;
import dalrolin.common.dim.loot.LootFunctionSetupRam;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.common.item.CompositeArmorInventory;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemGrablingHook;
import dalrolin.common.item.ItemModulShield;
import dalrolin.common.research.ResearchLoader;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.common.sync.KeyManager;
import dalrolin.common.thermodynamic.TemperatureManager;
import dalrolin.minetweaker.MinetweakerBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiDownloadTerrain;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.EmptyChunk;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid=FPMain.modID, name=FPMain.modName, version=FPMain.modVersion, acceptedMinecraftVersions="1.12", updateJSON ="http://updates.example/Dalrolin/Updates.php?version=" + FPMain.modVersion)
public class FPMain
{
	
	public static final String modID = "fp";
	public static final String modName = "Dalrolin";
	public static final String modVersion = "26.1.2";
	
	/**
	 * These are defaults only; load() replaces an id that is already taken, so code must read
	 * these fields after load rather than assume 73 or 74.
	 */
	public static int dimMenelausID = 73;
	public static int dimTyrosID = 74;
	public static int dimEntrosID = 75;
	public static DimensionType Menelaus;
	public static DimensionType Tyros;
	public static DimensionType Entros;
	
	/**
	 * Forge fills this in; preInit registers this same object on the event bus and as owner of the
	 * GUI handler.
	 */
	@Mod.Instance(FPMain.modID)
	public static FPMain instance;
	
	/**
	 * Each tab claims the next free creative tab id when the class loads.
	 */
	public static TabFB_Base tab_deco = new TabFP_deco(CreativeTabs.getNextID(), "fpTab.deco");
	public static TabFB_Base tab_maschiens = new TabFP_maschiens(CreativeTabs.getNextID(), "fpTab.maschiens");
	public static TabFB_Base tab_items = new TabFP_items(CreativeTabs.getNextID(), "fpTab.items");
	
	public static DamageSource neonDamage = new DamageSource("neonDamage");

	@SidedProxy(modId=FPMain.modID, clientSide="dalrolin.common.ProxyClient", serverSide="dalrolin.common.ProxyServer")
	public static ProxyBase proxy;
	
	/**
	 * Shared by the whole mod: setup runs in load, colours are recomputed on background threads,
	 * and FPItemColorHandler reads its colour map.
	 */
	public static FPDustManager dustManager = new FPDustManager();
	
	@SideOnly(Side.CLIENT)
    private static RenderLogistic rendererLogistic;
	
	/**
	 * Runs when the mod is constructed, before any of the lifecycle handlers below.
	 */
	public FPMain()
	{
		FluidRegistry.enableUniversalBucket();
		
		LootFunctionManager.func_186582_a(new LootFunctionSetupChip.Serializer());
		LootFunctionManager.func_186582_a(new LootFunctionSetupCore.Serializer());
		LootFunctionManager.func_186582_a(new LootFunctionSetupRam.Serializer());
	}
	
	
	  @Mod.EventHandler
	  public void preInit(FMLPreInitializationEvent event)
	  {
		// The proxy runs first; registering on the event bus makes the @SubscribeEvent methods of
		// this instance live.
		proxy.preInit(event);
	    
	    NetworkRegistry.INSTANCE.registerGuiHandler(instance, new FPGuiHandler());
	    MinecraftForge.EVENT_BUS.register(instance);
	    
	    MinetweakerBridge.init();
	  }
	  
	  @Mod.EventHandler
	  public void load(FMLInitializationEvent event)
	  {
		// The dust manager is set up before the proxy's load step.
		dustManager.setup();
		proxy.load(event);
		
		// If the id is taken, the next free one is used instead; the type and the dimension are
		// then registered under that same id.
		if(DimensionManager.isDimensionRegistered(dimMenelausID))
			dimMenelausID = DimensionManager.getNextFreeDimId();
		Menelaus = DimensionType.register("menelaus", "_menelaus", dimMenelausID	, ProviderMenelaus.class, true);
		DimensionManager.registerDimension(dimMenelausID, Menelaus);
		
		if(DimensionManager.isDimensionRegistered(dimTyrosID))
			dimTyrosID = DimensionManager.getNextFreeDimId();
		Tyros = DimensionType.register("tyros", "_tyros", dimTyrosID, ProviderTyros.class, true);
		DimensionManager.registerDimension(dimTyrosID, Tyros);
	  }
	  
	  @Mod.EventHandler
	  public void postInit(FMLPostInitializationEvent event)
	  {	    
		  proxy.postInit(event);
	  }
	  
	  @Mod.EventHandler
	  public void preServerStart(FMLServerAboutToStartEvent event)
	  {
	  }
	  
	  @Mod.EventHandler
	  public void serverStarting(FMLServerStartingEvent event)
	  {
		  // Dust colours are computed off the main thread, so server startup and the command
		  // registration below go on without waiting for it.
		  Thread t = new Thread(new Runnable()
		  {
			  public void run()
			  {
				  dustManager.calcDustColors();
			  }
		  }, "Fp Thread: DustColors");
		  t.start();
		  
		  event.registerServerCommand(new CommandDimensionChange());
		  event.registerServerCommand(new CommandDalrolin());
		  event.registerServerCommand(new CommandDalrolinDebug());
	  }
	  
	  @Mod.EventHandler
	  public void serverStarted(FMLServerStartedEvent event)
	  {
		  // Runs only after the server has fully started, so both start from the loaded state.
		  TemperatureManager.init();
		  ResearchLoader.instance.calcEnableMap();
	  }
	  
	  @Mod.EventHandler
	  public void serverStopped(FMLServerStoppingEvent event)
	  {
		  // Clears the state these helpers hold when the server stops.
		  FPSelectorHelper.clean();
		  FPChunckManager.clean();
		  ((ItemGrablingHook)FPItems.hook).clean();
		  
	  }
	  
	  @SubscribeEvent
	  public void onClientConnect(FMLNetworkEvent.ClientConnectedToServerEvent event)
	  {
		  // Sends the client's rendering settings to the server, then rebuilds the client-side
		  // dust colours, research enable map and temperatures, and asks the server for research
		  // data with a callback that does nothing.
		  FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageRendering(FPConfig.renderPipeItems, FPConfig.doEntityEaterSync));
		  
		  Thread t = new Thread(new Runnable()
		  {
			  public void run()
			  {
				  dustManager.calcDustColors();
			  }
		  }, "Fp Thread: DustColors");
		  t.start();
		  ResearchLoader.instance.calcEnableMap();
		  LocalPlayerResearchHelper.requestServerData(new Runnable() 
		  {
			
			@Override
			public void run() 
			{

			}
		});
		  
		  TemperatureManager.init();
	  }

	  
	  @SubscribeEvent
	  public void onDalrolinKeyPressed(KeyManager.EventDalrolinKey key)
	  {
		  CompositeArmorInventory.onCompositeArmorOpened(key);
	  }
	  
	  @SubscribeEvent
	  public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event)
	  {
		  // The delayed config load runs again on every login.
		  FPConfig.loadDelayed();
		  
		  if(event.player instanceof EntityPlayerMP)
		  {
			  // The joining player gets the armour lists and the server's dust id map, which the
			  // client needs to translate dust metadata for colours.
			  FPPacketHandler.INSTANCE.sendTo(new FPPacketHandler.MessageMagnetisemUpdate(FPConfig.helmets, FPConfig.chestplates, FPConfig.leggings, FPConfig.boots), (EntityPlayerMP) event.player);
			  FPPacketHandler.INSTANCE.sendTo(new FPPacketHandler.MessageUpdateMetas(FPMain.dustManager.IDmap), (EntityPlayerMP) event.player);
		
				EntityPlayer player = event.player;
				NBTTagCompound entityData = player.getEntityData().func_74775_l("fp");
				player.getEntityData().func_74782_a("fp", entityData);
				// The knownPlayer flag in the "fp" compound makes the tools stack with meta 39 a
				// one-time gift on first login, and only while spawn notes are enabled.
				if(FPConfig.isSpawnNoteEnabled && !entityData.func_74767_n("knownPlayer"))
				{
					entityData.func_74757_a("knownPlayer", true);
					player.field_71071_by.func_70441_a(new ItemStack(FPItems.tools, 1, 39));
				}
		  }
	  }
	  
	  @SideOnly(Side.SERVER)
	  @SubscribeEvent
	  public void onPlayerJoinServer(PlayerEvent.PlayerLoggedInEvent event)
	  {
	  }
	  
	  
	  
	  /**
	   * A screen queued here is opened on the next render tick and then cleared, so it is shown
	   * once.
	   */
	  @SideOnly(Side.CLIENT)
	  public static GuiScreen toDisplay = null;
	  
	  @SideOnly(Side.CLIENT)
	  @SubscribeEvent
	  public void onRenderTick(TickEvent.RenderTickEvent event)
	  {
		  if(toDisplay != null)
		  {
			  Minecraft.func_71410_x().func_147108_a(toDisplay);
			  
			 toDisplay = null;
		  }
		  
		  // While the terrain download screen is open for Tyros or Menelaus, random points are
		  // drawn over it.
		  if(event.phase==TickEvent.Phase.END && Minecraft.func_71410_x().field_71462_r instanceof GuiDownloadTerrain)
		  {
			  GuiDownloadTerrain ter = (GuiDownloadTerrain) Minecraft.func_71410_x().field_71462_r;
			  World w = Minecraft.func_71410_x().field_71441_e;
			  if(w.field_73011_w.getDimension()==dimTyrosID || w.field_73011_w.getDimension()==dimMenelausID)
			  {
				  // Seeding with the world seed yields the same point positions and colours every
				  // frame; only the alpha below changes over time.
				  Random r = new Random(w.func_72905_C());
				  for(int x=0;x<ter.field_146294_l;x++)
					  for(int y=0;y<ter.field_146295_m;y++)
					  {
						  // Each pixel has a 1 in 200 chance of becoming a point.
						  if(r.nextInt(200)==0)
						  {
							  // Each channel is 100 + nextInt(156), so between 100 and 255, which
							  // keeps the points bright.
							  int base = (100 + r.nextInt(156))<<16 | (100 + r.nextInt(156)<<8) | (100 + r.nextInt(156)<<0);
							  Gui.func_73734_a(x, y, x+1, y+1, (255<<24) | base);
							  // sin times 64, cast to int and plus 128, ranges from 64 to 192;
							  // time steps every 100 ms, and the x*y term puts each point at a
							  // different phase.
							  int alpha = (int)(Math.sin((System.currentTimeMillis()/100 + x*y)/3d)*64) +128;
							  // The two wider rectangles form a cross around the opaque centre
							  // pixel, drawn with the pulsing alpha.
							  Gui.func_73734_a(x-1, y, x+2, y+1, (alpha<<24) | base);
							  Gui.func_73734_a(x, y-1, x+1, y+2, (alpha<<24) | base);
						  }
					  }
			  }
			  
		  }
	  }
	  
	  /**
	   * Holds players who died in Menelaus or Tyros, on the server only, until onJoin sees them
	   * again and removes them.
	   */
	  List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
	  @SubscribeEvent
	  public void onDeath(LivingDeathEvent event)
	  {
		  if(event.getEntityLiving() instanceof EntitySlime && !event.getEntity().field_70170_p.field_72995_K)
		  {
			  // The drop happens only when the clock in milliseconds is a multiple of 300 at the
			  // moment of death.
			  if(FPItems.creeperWurfel !=null && System.currentTimeMillis()%300==0)
			  {
				EntityItem it = new EntityItem(event.getEntity().field_70170_p, event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v,new ItemStack(FPItems.creeperWurfel));
				event.getEntity().field_70170_p.func_72838_d(it);
			}
		  }
		  
		  if(event.getEntity() instanceof EntityPlayerMP && !event.getEntity().field_70170_p.field_72995_K)
		  {
			  if(event.getEntity().field_71093_bK == dimMenelausID || event.getEntity().field_71093_bK == dimTyrosID)
			  {
				  players.add((EntityPlayerMP) event.getEntityLiving());
			  }
		  }
	  }
	  
	  @SubscribeEvent
	  public void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event)
	  {
		  // Copies the "fp" compound to the new player object, so flags such as knownPlayer
		  // survive death and the clone.
		  if(event.getOriginal().getEntityData().func_74764_b("fp"))
		  {
			  event.getEntityPlayer().getEntityData().func_74782_a("fp", event.getOriginal().getEntityData().func_74775_l("fp"));
		  }
	  }
	  
	  @SubscribeEvent
	  public void onJoin(EntityJoinWorldEvent event)
	  {
		  if(event.getEntity() instanceof EntityPlayerMP && !event.getEntity().field_70170_p.field_72995_K )
		  {
			  final EntityPlayerMP pl = (EntityPlayerMP) event.getEntity();
			  // Only a recorded death whose respawn is still in one of the two dimensions triggers
			  // the move.
			  if(players.contains(pl) && (pl.field_71093_bK == dimMenelausID || pl.field_71093_bK == dimTyrosID))
			  {
				  players.remove(pl);
				  Thread t = new Thread(new Runnable() 
				  {
					public void run() 
					{
						try 
						{	//Respawn is done after the join, so we need to delay this a bit.
							Thread.sleep(20);
						} 
						catch (InterruptedException e) 
						{
							e.printStackTrace();
						}
						// The move itself runs on the server thread, in its next tick.
						pl.field_71133_b.func_152344_a(new Runnable() 
						{
							public void run() 
							{
								// Only a forced spawn for the current dimension leads to a move;
								// otherwise the player stays where they respawned.
								BlockPos c = pl.getBedLocation(pl.field_71093_bK);
								boolean forced = pl.isSpawnForced(pl.field_71093_bK);
								if(forced)
								{
									BlockPos h = pl.field_70170_p.func_175645_m(c);
									// If c lies more than 10 blocks above h, the player goes to h;
									// for example, c at y 80 and h at y 64 differ by 16, so h is
									// used.
									if(c.func_177956_o()-h.func_177956_o() > 10)
									{
										c=h;
									}
									
									if (c != null)
									{
										// Adding 0.5 places the player in the centre of the block.
										pl.func_70634_a(c.func_177958_n() +0.5 , c.func_177956_o()+0.5 , c.func_177952_p()+0.5);
									}
									FPLog.logger.debug("Respawn Player %s at custom position", pl);
								}
							}
						});
					}
				});
				t.start();
			  }
			  
		  }
		  else if(event.getEntity() instanceof EntityPlayer && event.getEntity().field_70170_p.field_72995_K && 
				  (event.getWorld().field_73011_w.getDimension()==dimMenelausID || event.getWorld().field_73011_w.getDimension()==dimTyrosID) )
		  {
			  // On the client, a background thread first waits until field_70142_S is no longer
			  // 8.5, checking every 50 ms.
			  Thread t = new Thread(new Runnable() 
			  {
				public void run() 
				{
					World w = event.getEntity().field_70170_p;
					while(((EntityPlayerSP)event.getEntity()).field_70142_S == 8.5)
					{
						FPLog.logger.debug("Wait for sync ...");
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					Chunk c = event.getEntity().field_70170_p.func_175726_f(event.getEntity().func_180425_c());
					// Ends when the client leaves this world, for another one or for none.
					while(c instanceof EmptyChunk && Minecraft.func_71410_x().field_71441_e == w)
					{
						// The position is read only for the log message below.
						double lx = event.getEntity().field_70165_t;
						double ly = event.getEntity().field_70163_u;
						double lz = event.getEntity().field_70161_v;
						
						// Repeats every 50 ms while the chunk under the player is an EmptyChunk,
						// re-reading the chunk at the current position on each pass.
						event.getEntity().func_70016_h(0, 0, 0);
						FPLog.logger.debug("Try to help Entity %s becasue the chunk is empty (was at %s,%s,%s)",event.getEntity(), lx,ly,lz);
						c = event.getEntity().field_70170_p.func_175726_f(event.getEntity().func_180425_c());
						
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}	
					}	
				}
			});
			t.start();
		  }
	  }


	  @SubscribeEvent
	  public void onPlayerWakeUp(PlayerWakeUpEvent event)
	  {
		  World w = event.getEntityPlayer().field_70170_p;
		  if(w.field_73011_w.getDimension() == dimMenelausID || w.field_73011_w.getDimension() == dimTyrosID)
		  {
			  // Moves the time forward to the next multiple of 24000 and prints it before and
			  // after; for example, 30000 becomes 30000 + 24000 - 6000 = 48000.
			  System.out.println(w.func_72820_D());
			  long time = w.func_72820_D()+24000;
			  time -= w.func_72820_D() % 24000;
			  w.func_72877_b(time);
			  System.out.println(w.func_72820_D());
			  
		  }
	  }
	  
	  public void spawnFireflies(World w, BlockPos pos)
	  {
		  // Scans x and z from pos - 12 to pos + 11, a 24 by 24 square, giving each column a 1 in
		  // 256 chance, about 2.25 placements on average.
		  int range = 12;
		  for(int x = pos.func_177958_n() - range; x<pos.func_177958_n() + range; x++)
			  for(int z = pos.func_177952_p() - range; z < pos.func_177952_p() +range; z++)
			  {
				  if(w.field_73012_v.nextInt(256) == 0)
				  {
					  BlockPos xyz = new BlockPos(x, 0, z);
					  // The height from func_175645_m is raised by one, and a firefly block with
					  // META(1) set to 0 is placed only where func_175623_d accepts that spot.
					  xyz = w.func_175645_m(xyz);
					  xyz = xyz.func_177984_a();
					  if(w.func_175623_d(xyz))
					  {
						  IBlockState state = FPBlocks.fireflies.func_176223_P();
						  state = state.func_177226_a(FPBlocks.META(1), 0);
						  w.func_175656_a(xyz, state);
					  }
				  }
			  }
	  }
	  
	  @SubscribeEvent
	  @SuppressWarnings("unchecked")
	  public void onWorldTick(TickEvent.WorldTickEvent event)
	  {
		  World w = event.world;
		  if(!w.field_72995_K && (w.field_73011_w.getDimension() == dimMenelausID || w.field_73011_w.getDimension() == dimTyrosID))
		  {
			  if(event.phase==TickEvent.Phase.START)
			  {
				  // Only past 13000 in the day cycle, and then with a 1 in 120 chance per tick,
				  // does a firefly round start.
				  long time = w.func_72820_D() % 24000;
				  if(time>13000)
				  {
					  if(w.field_73012_v.nextInt(120)==0)
					  {
						  List<EntityPlayer> pls = w.field_73010_i;
						  for(EntityPlayer pl : pls)
						  {
							  BlockPos pos = pl.func_180425_c();
							  // The centre lies 20 to 39 blocks from each player on both axes, in
							  // a random direction along each.
							  pos = pos.func_177967_a(w.field_73012_v.nextBoolean()?EnumFacing.NORTH : EnumFacing.SOUTH, w.field_73012_v.nextInt(20) + 20);
							  pos = pos.func_177967_a(w.field_73012_v.nextBoolean()?EnumFacing.EAST : EnumFacing.WEST, w.field_73012_v.nextInt(20) + 20);
							  spawnFireflies(w, pos);
						  }
					  }
				  }
			  }
		  }
		  // At the end of each server world tick, but only while func_71278_l on the server
		  // returns true, entities with the composite armour set bonus are checked.
		  if(!w.field_72995_K && event.phase==TickEvent.Phase.END && w.func_73046_m().func_71278_l())
		  {
			  List<EntityLivingBase>  list = w.func_175644_a(EntityLivingBase.class, new Predicate<EntityLivingBase>() 
			  {
				@Override
				public boolean apply(EntityLivingBase input) {
					return CompositeArmorInventory.hasSetBonus(input);
				}
			  });
			  
			  // Effects not recorded as allowed are removed; onArmorChange and onItemUseFinish
			  // record the effects present at those moments as allowed.
			  list.forEach(e -> CompositeArmorInventory.removeAllNewEffects(e));
		  }
	  }
	  
	  @SubscribeEvent
	  public void onArmorChange(LivingEquipmentChangeEvent event)
	  {
		  if(!event.getEntity().field_70170_p.field_72995_K)
		  {
			  if(CompositeArmorInventory.hasSetBonus(event.getEntityLiving()))
			  {
				  for(PotionEffect eff : event.getEntityLiving().func_70651_bq())
				  {
					  CompositeArmorInventory.addAllowedEffects(event.getEntityLiving(), eff);
				  }
			  }
		  }
	  }
	  
	  @SubscribeEvent
	  public void onItemUseFinish(LivingEntityUseItemEvent.Finish event)
	  {
		  if(!event.getEntity().field_70170_p.field_72995_K)
		  {
			  // The active effects are recorded as allowed only when using Items.field_151068_bn
			  // finishes on a wearer of the set bonus.
			  if(event.getItem().func_77973_b() == Items.field_151068_bn)
			  {
				  if(CompositeArmorInventory.hasSetBonus(event.getEntityLiving()))
				  {
					  for(PotionEffect eff : event.getEntityLiving().func_70651_bq())
					  {
						  CompositeArmorInventory.addAllowedEffects(event.getEntityLiving(), eff);
					  }					
				  }
			  }
		  }
	  }
	  
	  @SubscribeEvent
	  public void onLivingAttack(LivingAttackEvent event)
	  {
		  // Every attack on a living entity goes to ItemModulShield.
		  ItemModulShield.onLivingDamaged(event);
	  }
}
