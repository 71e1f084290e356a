// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): only what NativeAdRenderer calls.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
