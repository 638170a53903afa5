package dalrolin.common;

public class FPSelectorHelper
{
	// Called at server stop to drop what this keeps; nothing in this code fills it, so it keeps nothing.
	public static void clean()
	{
	}
}
