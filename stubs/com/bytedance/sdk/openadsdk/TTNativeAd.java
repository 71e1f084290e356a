// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): only what NativeAdRenderer calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public interface TTNativeAd {
    MediationNativeManager getMediationManager();

    TTAdDislike getDislikeDialog(Activity activity);

    ComplianceInfo getComplianceInfo();

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> imageViews, List<View> clickViews,
                                    List<View> creativeViews, AdInteractionListener listener, MediationViewBinder binder);

    String getTitle();

    String getDescription();

    String getSource();

    TTImage getIcon();

    int getInteractionType();

    String getButtonText();

    /**
     * Empty here; the SDK's listener declares callbacks for clicks and for the ad being shown.
     */
    interface AdInteractionListener {
    }
}
