package dalrolin.common;

public class FPChunckManager
{
	// Called at server stop to drop what this keeps; nothing in this code fills it, so it keeps nothing.
	public static void clean()
	{
	}
}
