// Stand-in for the game: a key binding.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding
{
	private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

	private final int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.keyCode = keyCode;
		ALL.add(this);
	}

	// what the game does on a key press; tests call it to press a key
	public static void func_74507_a(int keyCode)
	{
		for(KeyBinding key : ALL)
			if(key.keyCode == keyCode)
				key.pressTime++;
	}

	public boolean func_151468_f()
	{
		if(pressTime == 0)
			return false;
		pressTime--;
		return true;
	}
}
