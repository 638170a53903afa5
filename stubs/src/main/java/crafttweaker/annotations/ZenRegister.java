// Stand-in for the game (Minecraft 1.12.2 / Forge): CraftTweaker's registration marker (CraftTweaker stand-in), written from the mod's calls.
package crafttweaker.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ZenRegister
{
}
