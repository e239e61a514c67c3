// Stand-in for the ad service's full-screen interstitial loader (the service itself is not
// rebuilt): a non-empty slot id gets one ad made from the request, an empty one the load error.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class InterstitialAdLoader {
    public interface Listener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    public static void load(String slotId, MMAdConfig config, Listener listener) {
        if (TextUtils.isEmpty(slotId)) {
            listener.onFullScreenInterstitialAdLoadError(new MMAdError("-100", "empty slot id"));
        } else {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd(config, slotId));
        }
    }
}
