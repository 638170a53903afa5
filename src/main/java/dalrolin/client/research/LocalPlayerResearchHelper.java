package dalrolin.client.research;

import dalrolin.common.research.MessageResearchRequest;
import dalrolin.common.sync.FPPacketHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LocalPlayerResearchHelper
{
	// the research ids the server last sent for the local player
	private static int[] research = new int[0];
	private static final List<Runnable> waiting = new ArrayList<Runnable>();
	
	/**
	 * Asks the server for the local player's research; the callback runs once the answer is kept.
	 */
	public static void requestServerData(Runnable callback)
	{
		synchronized(waiting)
		{
			waiting.add(callback);
		}
		FPPacketHandler.INSTANCE.sendToServer(new MessageResearchRequest());
	}
	
	public static void onAnswer(int[] ids)
	{
		research = ids;
		List<Runnable> run;
		synchronized(waiting)
		{
			run = new ArrayList<Runnable>(waiting);
			waiting.clear();
		}
		for(Runnable r : run)
			r.run();
	}
	
	public static int[] getResearch()
	{
		return research;
	}
}
