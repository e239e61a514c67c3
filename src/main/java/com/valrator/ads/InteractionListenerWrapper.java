package com.valrator.ads;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

// Passes each call of the interstitial on to the listener it wraps.
public class InteractionListenerWrapper implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    public final MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener listener;

    public InteractionListenerWrapper(MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        listener.onAdClicked(ad);
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        listener.onAdClosed(ad);
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
        listener.onAdRenderFail(ad, code, message);
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        listener.onAdShown(ad);
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
        listener.onAdVideoComplete(ad);
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
        listener.onAdVideoSkipped(ad);
    }
}
