package com.valrator.ads;

import android.content.Context;

public class AdAvailability {
    public static final int READY = 1;
    public static int state;

    public static void initSdk(Context context, String packageName) {
        AdSdkState.initializedPackage = packageName;
    }

    public static void prepare(Context context) {
        state = READY;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
