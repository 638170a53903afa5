// Stand-in for the game: CraftTweaker's API (CraftTweaker stand-in); call(...) is what a script does.
package crafttweaker;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.standin.Launcher;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

public class CraftTweakerAPI
{
	private static final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();

	public static void registerClass(Class<?> cls)
	{
		ZenClass zen = cls.getAnnotation(ZenClass.class);
		if(zen != null)
			classes.put(zen.value(), cls);
	}

	// stand-in: a script line like mods.fp.Crusher.addRecipe(a, b); ItemStack arguments become IItemStacks
	public static Object call(String zenClass, String method, Object... args)
	{
		// An unknown class or method throws IllegalArgumentException here, where a CraftTweaker
		// script would get an error report instead.
		Class<?> cls = classes.get(zenClass);
		if(cls == null)
			throw new IllegalArgumentException("No such zen class: " + zenClass);
		// Takes the first static ZenMethod with this name and argument count, ignoring parameter
		// types.
		for(Method m : cls.getMethods())
		{
			if(!m.isAnnotationPresent(ZenMethod.class) || !Modifier.isStatic(m.getModifiers()) || !m.getName().equals(method) || m.getParameterCount() != args.length)
				continue;
			Object[] values = new Object[args.length];
			for(int i = 0; i < args.length; i++)
				values[i] = zen(args[i], m.getParameterTypes()[i]);
			return Launcher.invoke(m, null, values);
		}
		throw new IllegalArgumentException("No such zen method: " + zenClass + "." + method);
	}

	private static Object zen(Object arg, Class<?> type)
	{
		if(arg instanceof ItemStack && type == IItemStack.class)
			return CraftTweakerMC.getIItemStack((ItemStack) arg);
		if(arg instanceof Object[] && type.isArray() && !type.isInstance(arg))
		{
			Object[] in = (Object[]) arg;
			Object out = Array.newInstance(type.getComponentType(), in.length);
			for(int i = 0; i < in.length; i++)
				Array.set(out, i, zen(in[i], type.getComponentType()));
			return out;
		}
		return arg;
	}
}
