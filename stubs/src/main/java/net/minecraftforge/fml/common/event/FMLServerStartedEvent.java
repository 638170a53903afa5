// Stand-in for the game (Minecraft 1.12.2 / Forge): a mod lifecycle event, written from the mod's calls.
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent
{
}
