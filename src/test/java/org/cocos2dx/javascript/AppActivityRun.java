/*
 * Runs the ad and restart flows once on a Robolectric-built activity and prints the results
 * without asserting anything. The video ad's watch flag is printed right after loading, and the
 * relaunch intent is read after restart.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import com.zenbevio.restart.AppRestartHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityRun {
    @Test
    public void run() {
        // Sends Android log output to stdout so that logged events appear in the run output.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        Ad233Utils.loadAd(activity);
        System.out.println("watchFlag = " + Ad233Utils.watchFlag);
        Ad233Utils.loadTableScreen();
        AppRestartHelper.init(activity);
        // This is the intent that restart queued, or null if nothing was started.
        System.out.println("relaunch: " + shadowOf(activity).getNextStartedActivity());
    }
}
