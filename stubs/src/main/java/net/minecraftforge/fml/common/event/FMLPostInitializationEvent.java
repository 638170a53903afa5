// Stand-in for the game: a mod lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
