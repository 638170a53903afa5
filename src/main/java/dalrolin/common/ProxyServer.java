package dalrolin.common;

// the dedicated server needs nothing beyond ProxyBase
public class ProxyServer extends ProxyBase
{
}
