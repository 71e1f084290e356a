package stark.ad.gromore;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Shows the dislike dialog it was given when the ad's close view is tapped.
 */
public class DislikeListener implements View.OnClickListener {
    private final TTAdDislike mTTAdDislike;

    /**
     * The dislike is stored as given. onClick calls it without a null check.
     */
    public DislikeListener(TTAdDislike ttAdDislike) {
        mTTAdDislike = ttAdDislike;
    }

    @Override
    public void onClick(View v) {
        // This only shows the dialog. Nothing here hides or removes the ad.
        mTTAdDislike.showDislikeDialog();
    }
}
