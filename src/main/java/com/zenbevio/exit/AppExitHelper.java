/*
 * Schedules the process to exit on the given context's main thread.
 */
package com.zenbevio.exit;

import android.content.Context;
import android.os.Handler;

public class AppExitHelper {

    public static void init(final Context context) {
        new Handler(context.getMainLooper()).post(new ExitRunnable());
    }

}
