/*
 * Restarts the app by launching its launcher activity as a fresh task, then exiting the process.
 */
package com.zenbevio.restart;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class AppRestartHelper {

    public static void init(final Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
        // Posting defers the exit until the current main-thread work returns.
        new Handler(context.getMainLooper()).post(new ExitRunnable());
    }
}
