// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): only what NativeAdRenderer calls.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String mImageUrl;

    public TTImage(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
