// Stand-in for the maker's billing SDK (stark.common.basic.event.usersys): the payment callback.
package stark.common.basic.event.usersys;

public interface IUserSysEvent {
    interface IPayEventCallback {
        void onPayOk(boolean success);
    }
}
