package com.valrator.ads;

import android.content.Context;
import android.content.SharedPreferences;

// Config values by key in SharedPreferences; with an expiry set, a value older than it is not served.
public class ConfigStore {
    private static final String EXPIRY = "expiry_seconds";
    private static final String SAVED_AT = "saved_at:";
    public final SharedPreferences prefs;

    public ConfigStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void saveConfig(String key, String json) {
        prefs.edit().putString(key, json).putLong(SAVED_AT + key, System.currentTimeMillis()).apply();
    }

    // the saved value, "" when none or past expiry
    public String fallbackConfig(String key) {
        long expiry = prefs.getLong(EXPIRY, 0);
        if (expiry > 0 && System.currentTimeMillis() - prefs.getLong(SAVED_AT + key, 0) > expiry * 1000) {
            return "";
        }
        return prefs.getString(key, "");
    }

    public void setCacheExpiry(long seconds) {
        prefs.edit().putLong(EXPIRY, seconds).apply();
    }
}
