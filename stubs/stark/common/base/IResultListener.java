// Stand-in for the maker's base SDK (stark.common.base): the result of a service call.
package stark.common.base;

public interface IResultListener<T> {
    void onResult(boolean success, String msg, T result);
}
