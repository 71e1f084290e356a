/*
 * Renders one feed ad as a list item through the mediation SDK. inflateAdView inflates the
 * large-video layout the first time, caches its views in a VideoAdHolder set as the view's tag,
 * builds a MediationViewBinder for the same ids and keeps it on the holder. A recycled view reuses
 * both the holder and the binder. bindAdView then configures the dislike button, registers the
 * creative and click views with the ad, and fills the text, icon and call-to-action button. The
 * holder subclasses differ only in the extra views they add to the creative area.
 */
package stark.ad.gromore;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import dradanor.xiutu.jdq.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer
{
    /**
     * Needs a holder whose views have been looked up, a view that is a ViewGroup, and the binder
     * that was built for those same ids.
     */
    public static void bindAdView(View view, AdViewHolder adViewHolder,
                                  TTFeedAd ad, MediationViewBinder listItemAdBinder,
                                  Activity act,
                                  TTNativeAd.AdInteractionListener listener) {
        //设置dislike弹窗
        if (ad.getMediationManager().hasDislike()) {
            TTAdDislike ttAdDislike = ad.getDislikeDialog(act);
            adViewHolder.dislikeView.setVisibility(View.VISIBLE);
            adViewHolder.dislikeView.setOnClickListener(new DislikeListener(ttAdDislike));
        } else {
            if (adViewHolder.dislikeView != null) {
                adViewHolder.dislikeView.setVisibility(View.GONE);
            }
        }
        //合规信息
        if (ad.getComplianceInfo() == null) {
            adViewHolder.appInfoLayout.setVisibility(View.GONE);
        } else {
            adViewHolder.appInfoLayout.setVisibility(View.GONE);
        }

        // The creative area is the root plus the text and icon views. Only the first holder
        // subtype that matches adds its own views, for example the video frame for VideoAdHolder
        // or all three images for TripleImageAdHolder.
        List<View> showImageAreas = new ArrayList<>();
        showImageAreas.add(view);
        showImageAreas.add(adViewHolder.sourceView);
        showImageAreas.add(adViewHolder.titleView);
        showImageAreas.add(adViewHolder.descView);
        showImageAreas.add(adViewHolder.iconView);
        if (adViewHolder instanceof IconAdHolder) {
            showImageAreas.add(((IconAdHolder) adViewHolder).extraImage);
        } else if (adViewHolder instanceof PosterAdHolder) {
            showImageAreas.add(((PosterAdHolder)adViewHolder).extraImage);
        }  else if (adViewHolder instanceof CoverAdHolder) {
            showImageAreas.add(((CoverAdHolder)adViewHolder).extraImage);
        } else if (adViewHolder instanceof VideoAdHolder) {
            showImageAreas.add(((VideoAdHolder) adViewHolder).videoContainer);
        } else if (adViewHolder instanceof TripleImageAdHolder) {
            showImageAreas.add(((TripleImageAdHolder)adViewHolder).imageLeft);
            showImageAreas.add(((TripleImageAdHolder)adViewHolder).imageCenter);
            showImageAreas.add(((TripleImageAdHolder)adViewHolder).imageRight);
        }

        // Only the call-to-action button is passed as a click view, apart from the creative area.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adViewHolder.callToActionButton);

        // Gives the ad the activity, the root, both view lists, the interaction listener and the
        // binder, so it can handle interactions on those views.
        ad.registerViewForInteraction(act, (ViewGroup) view, showImageAreas, clickViews, null,listener, listItemAdBinder);

        adViewHolder.titleView.setText(ad.getTitle());
        adViewHolder.descView.setText(ad.getDescription());
        // A null or empty source is shown as an empty string.
        adViewHolder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "" : ad.getSource());

        // The icon is loaded with Glide only when the ad has an icon with a non-empty URL.
        // Otherwise the image view is left as it was.
        String iconUrl = null;
        if (ad.getIcon() != null) {
            iconUrl = ad.getIcon().getImageUrl();
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(act).load(iconUrl).into(adViewHolder.iconView);
        }

        Button creativeButton = adViewHolder.callToActionButton;
        // For download, landing-page and browser ads, the button is shown with the ad's own text
        // or a fixed fallback label. Dial ads always get a fixed label. Any other type hides the
        // button and shows a short toast.
        switch (ad.getInteractionType()) {
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "立即下载" : ad.getButtonText());
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("立即拨打");
                break;
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "查看详情" : ad.getButtonText());
                break;
            default:
                creativeButton.setVisibility(View.GONE);
                Toast.makeText(act, "交互类型异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * If convertView is given, it must carry the VideoAdHolder tag that this method sets, or the
     * cast fails. A null convertView is inflated fresh, its views are looked up into a new holder,
     * and a binder with matching ids is built, stored on the holder, and the holder is set as the
     * tag. In both cases the ad is bound with bindAdView and the view is returned.
     */
    public static View inflateAdView(ViewGroup container,
                                     View convertView,
                                     TTFeedAd ad,
                                     Activity act,
                                     TTNativeAd.AdInteractionListener listener) {
        VideoAdHolder videoAdHolder;
        MediationViewBinder listItemAdBinder;
        if (convertView == null) {
            convertView = LayoutInflater.from(act).inflate(R.layout.mediation_listitem_ad_large_video, null, false);
            videoAdHolder = new VideoAdHolder();

            videoAdHolder.titleView = (TextView)convertView.findViewById(R.id.tv_listitem_ad_title);
            videoAdHolder.descView = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
            videoAdHolder.sourceView = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
            videoAdHolder.videoContainer = (FrameLayout) convertView.findViewById(R.id.iv_listitem_video);
            videoAdHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
            videoAdHolder.dislikeView = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
            videoAdHolder.callToActionButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout adLoGoView = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);
            videoAdHolder.appInfoLayout = (LinearLayout) convertView.findViewById(R.id.app_info);
            TextView appNameView = (TextView) convertView.findViewById(R.id.app_name);
            TextView appAuthorView = (TextView) convertView.findViewById(R.id.author_name);
            TextView appSizeView = (TextView) convertView.findViewById(R.id.package_size);
            TextView appUrlView = (TextView) convertView.findViewById(R.id.permissions_url);
            TextView appPermissionView = (TextView) convertView.findViewById(R.id.permissions_content);
            TextView appPrivacyView = (TextView) convertView.findViewById(R.id.privacy_agreement);
            TextView appAppVersion = (TextView) convertView.findViewById(R.id.version_name);

            // Maps each ad field to its view id, so the mediation layer places title, source,
            // description, media, button, logo and icon in the same slots the holder uses.
            listItemAdBinder = new MediationViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            videoAdHolder.binder = listItemAdBinder;

            convertView.setTag(videoAdHolder);
        } else {
            // On reuse, the cached binder is taken from the holder rather than rebuilt.
            videoAdHolder = (VideoAdHolder) convertView.getTag();
            listItemAdBinder = videoAdHolder.binder;
        }

        bindAdView(convertView, videoAdHolder,ad,listItemAdBinder,act,listener);
        return convertView;
    }

    // 视频大图广告
    public static class VideoAdHolder extends AdViewHolder {
        /**
         * Frame that holds the video media; bindAdView adds it to the creative area.
         */
        public FrameLayout videoContainer = null;
    }

    public static class PosterAdHolder extends AdViewHolder {
        /**
         * Extra image that bindAdView adds to the creative area for this holder type.
         */
        public ImageView extraImage = null;
    }

    public static class IconAdHolder extends AdViewHolder {
        public ImageView extraImage = null;
    }

    public static class CoverAdHolder extends AdViewHolder {
        public ImageView extraImage = null;
    }

    // 三图广告
    public static class TripleImageAdHolder extends AdViewHolder {
        /**
         * All three images are added to the creative area by bindAdView.
         */
        public ImageView imageLeft = null;
        public ImageView imageCenter = null;
        public ImageView imageRight = null;
    }

    /**
     * View references shared by every ad holder. They start null and are filled by inflateAdView.
     * binder is kept so that a recycled view is bound with the same MediationViewBinder it was
     * built with.
     */
    public static class AdViewHolder {
        public MediationViewBinder binder = null;

        public ImageView iconView = null;
        public ImageView dislikeView = null;
        public Button callToActionButton = null;
        public TextView titleView = null;
        public TextView descView = null;
        public TextView sourceView = null;
        public LinearLayout appInfoLayout = null;
    }

}
