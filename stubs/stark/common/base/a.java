// Stand-in for the maker's base SDK (stark.common.base): the raw result listener, its result
// untyped.
package stark.common.base;

public abstract class a implements IResultListener<Object> {
}
