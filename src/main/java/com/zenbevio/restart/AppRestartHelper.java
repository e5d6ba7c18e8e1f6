package com.zenbevio.restart;

import android.content.Context;

public class AppRestartHelper {

    public static void init(final Context context) {


    }
}
