/*
 * Carries a config callback and a fixed result so the call can be posted to another thread; run
 * throws if the callback is null.
 */
package com.valrator.ads;

import com.android.support.sdk.Gs;

public class ResultRunnable implements Runnable {
    public final Gs.ConfigCallback callback;
    public final String result;

    public ResultRunnable(Gs.ConfigCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        this.callback.onResult(this.result);
    }
}
