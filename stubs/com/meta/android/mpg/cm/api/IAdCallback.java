// Stand-in for the Meta ad SDK's ad callback; the SDK can't be had here.
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    void onAdShow();

    void onAdShowFailed(int errCode, String msg);

    void onAdClick();

    void onAdClose();

    interface IVideoIAdCallback extends IAdCallback {
        void onAdReward();

        void onAdClose(Boolean aBoolean);

        void onAdClickSkip();

        void onAdComplete();
    }
}
