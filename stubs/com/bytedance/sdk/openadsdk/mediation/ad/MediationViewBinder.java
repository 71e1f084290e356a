// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): only what NativeAdRenderer calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {

    /**
     * Setters here drop their ids and build gives an empty binder, unlike the SDK's builder, which
     * keeps them.
     */
    public static class Builder {

        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder sourceId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder();
        }
    }
}
