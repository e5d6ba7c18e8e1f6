/*
 * Shows rewarded video and interstitial ads through MetaAdApi and reports video ad events to Umeng
 * analytics. loadAd stores the activity in a static field that the video callbacks reuse, so
 * loadAd must run before any of those callbacks fire. A granted reward sets the public watchFlag
 * to 1 on the UI thread, where other code can read it. Interstitial callbacks only log.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class Ad233Utils {

    private static final String AD_APPLY = "adApply";
    private static final String AD_WATCH_SUCCESS = "adWatchSuccess";
    private static final String AD_WATCH_FAIL = "adWatchFail";

    /**
     * Set to 1 on the UI thread when a video reward arrives.
     */
    public static int watchFlag;

    /**
     * Last activity passed to loadAd, used as the analytics context and for runOnUiThread.
     */
    private static Activity instance;

    public static void loadAd(Activity activity) {

        instance = activity;

        final int adId = AdConstant.getAdId();

        // The same map goes with every analytics event for this ad, tagging each event with the ad
        // id.
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("adId", adId);

        Log.d("MetaAdApi", "ad execute");
        // Only onAdShowFailed, onAdReward and onAdClick report to analytics, and the other
        // callbacks just log.
        MetaAdApi.get().showVideoAd(adId, new IAdCallback.IVideoIAdCallback() {

            @Override
            public void onAdShow() {
                Log.d("MetaAdApi", "onAdShow");
            }

            @Override
            public void onAdShowFailed(int errCode, String msg) {
                Log.d("MetaAdApi", "onAdShowFailed： " + errCode + "||" + msg);
                MobclickAgent.onEventObject(instance, AD_WATCH_FAIL, params);
            }

            @Override
            public void onAdReward() {
                Log.d("MetaAdApi", "onAdReward");
                sendReward();
                MobclickAgent.onEventObject(instance, AD_WATCH_SUCCESS, params);
            }

            @Override
            public void onAdClick() {
                Log.d("MetaAdApi", "onAdClick");
                MobclickAgent.onEventObject(instance, AD_APPLY, params);
            }

            @Override
            public void onAdClose(Boolean aBoolean) {
                Log.d("MetaAdApi", "onAdClose");
            }

            @Override
            public void onAdClickSkip() {
                Log.d("MetaAdApi", "onAdClickSkip");
            }

            @Override
            public void onAdClose() {
                Log.d("MetaAdApi", "close");
            }

            @Override
            public void onAdComplete() {
                Log.d("MetaAdApi", "onAdComplete");
            }
        });
    }

    public static void loadTableScreen() {

        // The interstitial result is only logged, and no analytics event or reward follows.
        MetaAdApi.get().showInterstitialAd(999000003, new IAdCallback() {
            @Override
            public void onAdShow() {
                Log.d("MetaAdApi", "loadTableScreen onAdShow");
            }

            @Override
            public void onAdShowFailed(int errCode, String msg) {
                Log.d("MetaAdApi", "loadTableScreen onAdShowFailed： " + errCode + "||" + msg);
            }

            @Override
            public void onAdClick() {
                Log.d("MetaAdApi", "loadTableScreen onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.d("MetaAdApi", "loadTableScreen onAdClose");
            }

        });
    }


    private static void sendReward() {
        // Routes the flag write to the UI thread, whatever thread delivered the reward callback.
        Ad233Utils.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Ad233Utils.watchFlag = 1;
            }
        });
    }
}
