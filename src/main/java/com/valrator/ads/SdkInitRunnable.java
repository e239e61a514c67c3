package com.valrator.ads;

import android.content.Context;

public class SdkInitRunnable implements Runnable {
    public final Context context;

    public SdkInitRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (!AdSdkState.isInitialized()) {
            try {
                Context appContext = this.context.getApplicationContext();
                AdAvailability.initSdk(appContext, this.context.getPackageName());
                AdAvailability.prepare(this.context);
            } catch (Throwable th) {
            }
        }
    }
}
