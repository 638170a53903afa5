// Stand-in for the game: an inclusive block box.
package net.minecraft.world.gen.structure;

import net.minecraft.util.math.Vec3i;

/**
 * Only the game's box constructors, growing and shifting are kept here; its overlap, containment
 * and size queries are absent.
 */
public class StructureBoundingBox
{
	public int field_78897_a;
	public int field_78895_b;
	public int field_78896_c;
	public int field_78893_d;
	public int field_78894_e;
	public int field_78892_f;

	public StructureBoundingBox()
	{
	}

	public StructureBoundingBox(StructureBoundingBox box)
	{
		this(box.field_78897_a, box.field_78895_b, box.field_78896_c, box.field_78893_d, box.field_78894_e, box.field_78892_f);
	}

	public StructureBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		field_78897_a = x1;
		field_78895_b = y1;
		field_78896_c = z1;
		field_78893_d = x2;
		field_78894_e = y2;
		field_78892_f = z2;
	}

	public StructureBoundingBox(Vec3i a, Vec3i b)
	{
		this(Math.min(a.func_177958_n(), b.func_177958_n()), Math.min(a.func_177956_o(), b.func_177956_o()), Math.min(a.func_177952_p(), b.func_177952_p()), Math.max(a.func_177958_n(), b.func_177958_n()), Math.max(a.func_177956_o(), b.func_177956_o()), Math.max(a.func_177952_p(), b.func_177952_p()));
	}

	public void func_78888_b(StructureBoundingBox box)
	{
		field_78897_a = Math.min(field_78897_a, box.field_78897_a);
		field_78895_b = Math.min(field_78895_b, box.field_78895_b);
		field_78896_c = Math.min(field_78896_c, box.field_78896_c);
		field_78893_d = Math.max(field_78893_d, box.field_78893_d);
		field_78894_e = Math.max(field_78894_e, box.field_78894_e);
		field_78892_f = Math.max(field_78892_f, box.field_78892_f);
	}

	public void func_78886_a(int x, int y, int z)
	{
		field_78897_a += x;
		field_78895_b += y;
		field_78896_c += z;
		field_78893_d += x;
		field_78894_e += y;
		field_78892_f += z;
	}
}
