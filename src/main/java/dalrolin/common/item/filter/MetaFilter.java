package dalrolin.common.item.filter;

/**
 * A SaveableFilter typed by what it takes and gives.
 */
public interface MetaFilter<T, R> extends SaveableFilter
{
	R apply(T t);
}
