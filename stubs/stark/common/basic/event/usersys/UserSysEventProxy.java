// Stand-in for the maker's billing SDK (stark.common.basic.event.usersys). No payment can be
// made: it answers unpaid, and only a test's own setPaid call marks the user paid. Free uses are
// counted per tag in SharedPreferences.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private boolean mPaid;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** For tests only. */
    public void setPaid(boolean paid) {
        mPaid = paid;
    }

    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        if (mPaid) {
            callback.onPayOk(true);
        } else {
            Toast.makeText(activity, "需要付费后才能使用", Toast.LENGTH_SHORT).show();
        }
    }

    /** The first {@code freeNum} uses of the tag call back {@code onPayOk(false)}: free, not paid. */
    public void payEventWithFreeNumOfTimes(Activity activity, String tag, int freeNum, IUserSysEvent.IPayEventCallback callback) {
        SharedPreferences uses = activity.getSharedPreferences("stk_pay_free_uses", Context.MODE_PRIVATE);
        int used = uses.getInt(tag, 0);
        if (!mPaid && used < freeNum) {
            uses.edit().putInt(tag, used + 1).apply();
            callback.onPayOk(false);
        } else {
            payEvent(activity, callback);
        }
    }
}
