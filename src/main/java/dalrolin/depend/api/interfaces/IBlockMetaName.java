/*
 * Lets a block supply a name string for each damage value.
 */
package dalrolin.depend.api.interfaces;

public interface IBlockMetaName
{
	String getMetaName(int damage);
}
