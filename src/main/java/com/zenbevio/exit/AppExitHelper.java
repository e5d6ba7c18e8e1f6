package com.zenbevio.exit;

import android.content.Context;

public class AppExitHelper {

    public static void init(final Context context) {

    }

}
