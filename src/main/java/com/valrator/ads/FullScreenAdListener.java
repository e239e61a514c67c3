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

    public FullScreenAdListener(InterstitialLoadListener interstitialListener, String str, boolean z, boolean z2, boolean z3) {
        this.interstitialListener = interstitialListener;
        this.trackingId = str;
        this.reportEcpm = z;
        this.reportClick = z2;
        this.reportShow = z3;
        this.clicked = false;
        this.shown = false;
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
        AdManager.reportEvent(interstitialListener.adManager, interstitialListener.requestId, 4);
        if (!clicked) {
            clicked = true;
            interstitialListener.adManager.sendAdLog(interstitialListener.activity, interstitialListener.positionId, interstitialListener.adSourceName, interstitialListener.adSourceId, ut.ջ(new byte[]{}, new byte[]{}), interstitialListener.slotId, 4, interstitialListener.adSourceId);
            if (!interstitialListener.isHandled && interstitialListener.adManager.isAdEnabled() && interstitialListener.adManager.delayMs > 2000) {
                interstitialListener.isHandled = true;
                interstitialListener.adManager.waitForPlayback(interstitialListener.activity, interstitialListener.adManager.delayMs);
            }
            if (!interstitialListener.isReady && !interstitialListener.isCanceled && interstitialListener.adManager.isAdEnabled()) {
                interstitialListener.isReady = true;
                interstitialListener.adManager.sendAdEvent(interstitialListener.activity, interstitialListener.positionId, ut.ջ(new byte[]{}, new byte[]{}), interstitialListener.adSourceId, interstitialListener.adSourceName, interstitialListener.slotId, 10000);
            }
            if (interstitialListener.adManager.isAdEnabled() && interstitialListener.adManager.tryAcquire(interstitialListener.adManager.adCacheKey, 2, true)) {
                AdHelper.releaseFeed(interstitialListener.adManager.feedAdRef);
            }
        }
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
        AdManager.reportEvent(interstitialListener.adManager, interstitialListener.requestId, 2);
        interstitialListener.adManager.lastCloseTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd mMFullScreenInterstitialAd, int i, String str) {
        AdManager.reportEvent(interstitialListener.adManager, interstitialListener.requestId, 3);
        interstitialListener.adManager.reportFeedError(interstitialListener.activity, interstitialListener.positionId, ut.ջ(new byte[]{}, new byte[]{}), interstitialListener.slotId, 3, i + ut.ջ(new byte[]{}, new byte[]{}) + str);
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
        if (!shown) {
            shown = true;
            AdManager.reportEvent(interstitialListener.adManager, interstitialListener.requestId, 1);
            interstitialListener.adManager.sendAdLog(interstitialListener.activity, interstitialListener.positionId, interstitialListener.adSourceName, interstitialListener.adSourceId, ut.ջ(new byte[]{}, new byte[]{}), interstitialListener.slotId, 1, trackingId);
            if (interstitialListener.adManager.isAdEnabled() && !AdCacheManager.AdCacheHolder.instance.hasCacheEntry(interstitialListener.adManager.cacheOwnerKey, interstitialListener.positionId, 2) && (reportEcpm || reportClick || reportShow)) {
                AdHelper.showReport(mMFullScreenInterstitialAd, reportEcpm, reportClick, reportShow);
            }
            if (interstitialListener.adManager.isAdEnabled() && (interstitialListener.canRefresh || interstitialListener.needsRefresh || interstitialListener.adManager.canRefresh(interstitialListener.refreshKey))) {
                interstitialListener.adManager.refreshAd();
            }
        }
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
        AdManager.reportEvent(interstitialListener.adManager, interstitialListener.requestId, 5);
        AdManager.reportEvent(interstitialListener.adManager, interstitialListener.requestId, 6);
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd mMFullScreenInterstitialAd) {
    }
}
