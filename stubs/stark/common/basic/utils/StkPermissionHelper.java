// Stand-in for the maker's base SDK (stark.common.basic): asks the running activity for the
// permissions and calls back only once they are granted. "stark.permission.ACCESS_IMAGE_VIDEO" is
// the media-read permission of the running SDK.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);
    private static final List<ACallback> sPending = new ArrayList<>();

    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        String[] real = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            boolean media = "stark.permission.ACCESS_IMAGE_VIDEO".equals(permissions[i]);
            real[i] = !media ? permissions[i] : Build.VERSION.SDK_INT >= 33
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return new StkPermissionHelper(real);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = sActivity.get();
        if (activity == null) return;
        for (String permission : mPermissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                sPending.add(mCallback);
                activity.requestPermissions(mPermissions, sPending.size() - 1);
                return;
            }
        }
        mCallback.onGranted();
    }

    public static void setActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    public static void onResult(int requestCode, int[] grantResults) {
        if (requestCode < 0 || requestCode >= sPending.size() || sPending.get(requestCode) == null) return;
        ACallback callback = sPending.set(requestCode, null);
        if (grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        callback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
