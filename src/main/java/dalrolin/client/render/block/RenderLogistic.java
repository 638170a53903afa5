package dalrolin.client.render.block;

// kept by FPMain as a field; nothing else uses it
public class RenderLogistic
{
}
