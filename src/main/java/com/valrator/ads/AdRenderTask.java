package com.valrator.ads;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

// Passes each call of the feed ad on to the listener it wraps.
public class AdRenderTask implements MMFeedAd.FeedAdInteractionListener {
    public final MMFeedAd.FeedAdInteractionListener listener;

    public AdRenderTask(MMFeedAd.FeedAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShown(MMFeedAd ad) {
        listener.onAdShown(ad);
    }

    @Override
    public void onAdClicked(MMFeedAd ad) {
        listener.onAdClicked(ad);
    }

    @Override
    public void onAdClosed(MMFeedAd ad) {
        listener.onAdClosed(ad);
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        listener.onAdError(ad, error);
    }
}
