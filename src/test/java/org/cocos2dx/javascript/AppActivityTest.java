/*
 * Checks under Robolectric how the ad helper reports ad events to analytics and how the exit and
 * restart helpers end the process. The ad tests read events back from the log by tag. The
 * process-end tests catch System.exit with a security manager while main-looper tasks run.
 * Ad233Utils.watchFlag is static, so the test that reads it resets it itself.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.zenbevio.exit.AppExitHelper;
import com.zenbevio.restart.AppRestartHelper;

import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh activity.
     */
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    /**
     * Returns only the message texts logged under the tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void videoAdRewardsAndRecordsEveryEventWithOneAdId() {
        Ad233Utils.loadAd(activity);
        assertEquals(1, Ad233Utils.watchFlag);
        // Cleared so the check below shows that the failure and click callbacks leave it at zero.
        Ad233Utils.watchFlag = 0;
        // The video ad already ran show, reward and close inside loadAd, and this fires failure
        // and click on the same callback.
        IAdCallback ad = MetaAdApi.get().last;
        ad.onAdShowFailed(3, "no fill");
        ad.onAdClick();
        assertEquals(0, Ad233Utils.watchFlag);
        // One event from the played ad, one from the failure and one from the click, all carrying
        // the same ad id.
        assertEquals(List.of("adWatchSuccess {adId=999000001}", "adWatchFail {adId=999000001}",
                "adApply {adId=999000001}"), logs("MobclickAgent"));
    }

    @Test
    public void interstitialIsShownAndRecordsNoEvent() {
        Ad233Utils.loadTableScreen();
        MetaAdApi.get().last.onAdShowFailed(3, "no fill");
        MetaAdApi.get().last.onAdClick();
        assertTrue(logs("MetaAdApi").contains("loadTableScreen onAdShow"));
        assertEquals(List.of(), logs("MobclickAgent"));
    }

    @Test
    public void exitEndsTheProcess() {
        AppExitHelper.init(activity);
        assertMainLooperExitsWithZero();
    }

    @Test
    public void restartRelaunchesAppActivityInAClearedTaskThenExits() {
        AppRestartHelper.init(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must match exactly, so any extra flag on the intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertMainLooperExitsWithZero();
    }

    /**
     * Runs pending main-looper tasks and passes only if one of them calls System.exit(0).
     */
    private static void assertMainLooperExitsWithZero() {
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission so that removing the manager afterwards is not
            // refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns the exit into an exception that carries the status, so the JVM keeps
                // running the tests.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            shadowOf(Looper.getMainLooper()).idle();
            // Reached only when no queued task exited.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removed in every case so that later tests and the runner can exit normally.
            System.setSecurityManager(null);
        }
    }
}
