package com.valrator.ads;

import android.content.Context;
import android.content.SharedPreferences;

// Counts ad events by type in SharedPreferences.
public class AdTracker {
    public static String trackerKey = "ad_tracker";

    public static class Holder {
        public static final AdTracker INSTANCE = new AdTracker();
    }

    public synchronized void track(Context context, int type, int event) {
        SharedPreferences prefs = context.getSharedPreferences(trackerKey, Context.MODE_PRIVATE);
        String key = type + "_" + event;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
