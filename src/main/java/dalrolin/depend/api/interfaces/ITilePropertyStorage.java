/*
 * Integer properties of a tile, read and written by numeric id, with their count.
 */
package dalrolin.depend.api.interfaces;

public interface ITilePropertyStorage
{
	int getProperty(int id);
	
	void setProperty(int id, int value);
	
	int getPropertyCount();
}
