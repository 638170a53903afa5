package dalrolin.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.message.StringFormatterMessageFactory;

public class FPLog
{
	// messages are formatted with String.format, so callers write %s
	public static final Logger logger = LogManager.getLogger("Dalrolin", new StringFormatterMessageFactory());
}
