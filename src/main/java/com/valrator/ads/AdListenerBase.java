package com.valrator.ads;

import com.xiaomi.ad.mediation.fullscreeninterstitial.InterstitialAdLoader;

// The interstitial ad service's load listener; adUnitId is the position asked for.
public abstract class AdListenerBase implements InterstitialAdLoader.Listener {
    public String adUnitId;
}
