// Stand-in for the game (Minecraft 1.12.2 / Forge): CraftTweaker's zen class annotation (CraftTweaker stand-in), written from the mod's calls.
package stanhebben.zenscript.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ZenClass
{
	String value() default "";
}
