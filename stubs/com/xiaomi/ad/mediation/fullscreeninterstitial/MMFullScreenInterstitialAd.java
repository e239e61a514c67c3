// Stand-in for the ad service's full-screen interstitial (the service itself is not rebuilt): it
// shows a plain dialog standing for the ad; shown on show, a tap is a click, closing it is a close.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StandInAd;

public class MMFullScreenInterstitialAd extends StandInAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
    }

    private FullScreenInterstitialAdInteractionListener listener;
    private Dialog dialog;

    public MMFullScreenInterstitialAd(MMAdConfig config, String slotId) {
        super(config, slotId);
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        TextView view = new TextView(activity);
        view.setText(getDspName());
        view.setOnClickListener(v -> listener.onAdClicked(this));
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdClosed(this));
        dialog.show();
        listener.onAdShown(this);
    }

    public void onDestroy() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        listener = null;
    }
}
