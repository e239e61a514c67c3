package com.valrator.ads;

import com.android.gs.mi.AdCallback;

public class AdResultRunnable implements Runnable {
    public final AdCallback callback;
    public final int code;

    public AdResultRunnable(AdCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        this.callback.result(this.code);
    }
}
