// Stand-in for the Meta ad SDK, which can't be had here: each ad plays to its end at once.
package com.meta.android.mpg.cm;

import com.meta.android.mpg.cm.api.IAdCallback;

public class MetaAdApi {
    private static final MetaAdApi INSTANCE = new MetaAdApi();
    public IAdCallback last;

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void showVideoAd(int adId, IAdCallback.IVideoIAdCallback callback) {
        last = callback;
        callback.onAdShow();
        callback.onAdReward();
        callback.onAdClose();
    }

    public void showInterstitialAd(int adId, IAdCallback callback) {
        last = callback;
        callback.onAdShow();
        callback.onAdClose();
    }
}
