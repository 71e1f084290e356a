// Stand-in for the maker's ad and statistics SDK (stark.common.basic.event): each slot shows one
// plain stand-in feed ad through NativeAdRenderer; no ad network is reached.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

import stark.ad.gromore.NativeAdRenderer;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        show(activity, container, TTAdConstant.INTERACTION_TYPE_DOWNLOAD);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        show(activity, container, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
    }

    private void show(Activity activity, ViewGroup container, int interactionType) {
        container.removeAllViews();
        container.addView(NativeAdRenderer.inflateAdView(container, null, new StandInAd(container, interactionType), activity, null));
    }

    private static class StandInAd implements TTFeedAd {
        private final ViewGroup mContainer;
        private final int mInteractionType;

        StandInAd(ViewGroup container, int interactionType) {
            mContainer = container;
            mInteractionType = interactionType;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return () -> true;
        }

        @Override
        public TTAdDislike getDislikeDialog(Activity activity) {
            return () -> mContainer.setVisibility(View.GONE);
        }

        @Override
        public ComplianceInfo getComplianceInfo() {
            return null;
        }

        @Override
        public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> imageViews,
                                               List<View> clickViews, List<View> creativeViews,
                                               TTNativeAd.AdInteractionListener listener, MediationViewBinder binder) {
        }

        @Override
        public String getTitle() {
            return "广告";
        }

        @Override
        public String getDescription() {
            return "广告位";
        }

        @Override
        public String getSource() {
            return null;
        }

        @Override
        public TTImage getIcon() {
            return null;
        }

        @Override
        public int getInteractionType() {
            return mInteractionType;
        }

        @Override
        public String getButtonText() {
            return null;
        }
    }
}
