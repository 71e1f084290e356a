// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): only what NativeAdRenderer calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean hasDislike();
}
