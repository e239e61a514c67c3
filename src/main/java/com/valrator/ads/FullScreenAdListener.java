package com.valrator.ads;

import android.app.Activity;
import android.os.SystemClock;

import com.bytedance.adsdk.p.p.p.ut;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenAdListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    public boolean clicked;
    public boolean shown;

    public final InterstitialLoadListener interstitialListener; // 插屏广告装载监听器
    public final String trackingId;
    public final boolean reportEcpm;
    public final boolean reportClick;
    public final boolean reportShow;

    public FullScreenAdListener(InterstitialLoadListener interstitialListener, String trackingId, boolean reportEcpm, boolean reportClick, boolean reportShow) {
        this.interstitialListener = interstitialListener;
        this.trackingId = trackingId;
        this.reportEcpm = reportEcpm;
        this.reportClick = reportClick;
        this.reportShow = reportShow;
        this.clicked = false;
        this.shown = false;
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
        AdManager.reportResult(interstitialListener.adManager, interstitialListener.callback, 4);
        if (!clicked) {
            clicked = true;
            interstitialListener.adManager.sendAdLog(interstitialListener.activity, interstitialListener.positionId, interstitialListener.adSourceName, interstitialListener.adSourceId, ut.ջ(new byte[]{}, new byte[]{}), interstitialListener.adToken, 4, interstitialListener.adSourceId);
            if (!interstitialListener.isHandled && interstitialListener.adManager.isLoadEnabled() && interstitialListener.adManager.timeoutMs > 2000) {
                interstitialListener.isHandled = true;
                interstitialListener.adManager.scheduleTimeout(interstitialListener.activity, interstitialListener.adManager.timeoutMs);
            }
            if (!interstitialListener.delayedReported && !interstitialListener.appInstalled && interstitialListener.adManager.isLoadEnabled()) {
                interstitialListener.delayedReported = true;
                interstitialListener.adManager.startDelayedReport(interstitialListener.activity, interstitialListener.positionId, ut.ջ(new byte[]{}, new byte[]{}), interstitialListener.adSourceId, interstitialListener.adSourceName, interstitialListener.adToken, 10000);
            }
            if (interstitialListener.adManager.isLoadEnabled() && interstitialListener.adManager.tryLoadFromQueue(interstitialListener.adManager.adCacheKey, 2, true)) {
                AdHelper.releaseFeed(interstitialListener.adManager.feedAdRef);
            }
        }
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
        AdManager.reportResult(interstitialListener.adManager, interstitialListener.callback, 2);
        interstitialListener.adManager.lastClosedTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd mMFullScreenInterstitialAd, int i, String str) {
        AdManager.reportResult(interstitialListener.adManager, interstitialListener.callback, 3);
        interstitialListener.adManager.reportFeedError(interstitialListener.activity, interstitialListener.positionId, ut.ջ(new byte[]{}, new byte[]{}), interstitialListener.adToken, 3, i + ut.ջ(new byte[]{}, new byte[]{}) + str);
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
        if (!shown) {
            shown = true;
            AdManager.reportResult(interstitialListener.adManager, interstitialListener.callback, 1);
            interstitialListener.adManager.sendAdLog(interstitialListener.activity, interstitialListener.positionId, interstitialListener.adSourceName, interstitialListener.adSourceId, ut.ջ(new byte[]{}, new byte[]{}), interstitialListener.adToken, 1, trackingId);
            if (interstitialListener.adManager.isLoadEnabled() && !AdCache.Holder.INSTANCE.isCached(interstitialListener.adManager.memoryCache, interstitialListener.positionId, 2) && (reportEcpm || reportClick || reportShow)) {
                AdHelper.showReport(mMFullScreenInterstitialAd, reportEcpm, reportClick, reportShow);
            }
            if (interstitialListener.adManager.isLoadEnabled() && (interstitialListener.canRefresh || interstitialListener.needsRefresh || interstitialListener.adManager.canRefresh(interstitialListener.refreshKey))) {
                interstitialListener.adManager.refreshAd();
            }
        }
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
        AdManager.reportResult(interstitialListener.adManager, interstitialListener.callback, 5);
        AdManager.reportResult(interstitialListener.adManager, interstitialListener.callback, 6);
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
    }
}
