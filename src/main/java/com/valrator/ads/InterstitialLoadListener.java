package com.valrator.ads;

import android.app.Activity;

import com.android.gs.mi.AdCallback;
import com.bytedance.adsdk.p.p.p.ut;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import java.util.Objects;

import org.json.JSONObject;

public class InterstitialLoadListener extends AdListenerBase {
    public String adSourceName;
    public String adSourceId;
    public Object adObject;
    public final AdManager adManager;
    public final AdCallback callback;
    public final Activity activity;
    public final String adToken;
    public final boolean isBidding;
    public final int priority;
    public int ecpm = -1;
    public boolean shown = false;
    public boolean clicked = false;
    public boolean appInstalled = false;
    public String positionId;
    public boolean isHandled;
    public boolean delayedReported;
    public boolean canRefresh;
    public boolean needsRefresh;
    public String refreshKey;

    public InterstitialLoadListener(AdManager adManager, String positionId, AdCallback callback, Activity activity, String adToken, boolean isBidding, int priority) {
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
        this.adToken = adToken;
        this.isBidding = isBidding;
        this.priority = priority;
        this.positionId = positionId;
        this.isHandled = false;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        if (ad == null || (this.adManager.checkExpiry && ad.isExpired())) {
            AdManager.reportResult(this.adManager, this.callback, 3);
            this.adManager.reportFeedError(this.activity, this.adUnitId,
                    ut.ջ(new byte[]{},
                    new byte[]{}), this.adToken, 3,
                    ut.ջ(new byte[]{},
                    new byte[]{}));
            return;
        }
        if (this.adManager.identity != null) {
            this.adManager.identity.clear();
        }
        this.adManager.clearPendingState();
        this.positionId = this.adUnitId;
        if (this.adManager.usePositionFromAd && ad.getConfig() != null) {
            this.positionId = ad.getConfig().adPositionId;
        }
        this.adObject = AdHelper.extractAdObject(ad);
        if (this.adObject != null) {
            this.adSourceName = AdHelper.getSourceName(this.adObject);
            this.adSourceId = AdHelper.getSourceId(this.adObject);
            this.ecpm = AdHelper.getEcpm(this.adObject);
            this.appInstalled = AdAvailability.isInstalled(this.activity, this.adSourceId);
            if (this.adManager.isLoadEnabled() && this.adManager.supportsAdType(2)) {
                AdManager.trackAdObject(this.adManager, this.adObject);
            }
        } else {
            // Without an ad object, read the ad info through reflection
            JSONObject adInfo = null;
            if (ReflectionHelper.getInstance().isAvailable()) {
                Object result = ReflectionHelper.invoke(ReflectionHelper.getInstance().target, AdHelper.adInfoMethod,
                        ut.ջ(new byte[]{},
                        new byte[]{}), new Class[]{MMFullScreenInterstitialAd.class}, new Object[]{ad});
                if (result != null && (result instanceof JSONObject)) {
                    adInfo = (JSONObject) result;
                }
            }
            if (adInfo != null) {
                this.adSourceName = AdHelper.getSourceName(adInfo);
                this.adSourceId = AdHelper.getSourceId(adInfo);
            }
        }
        if (this.adManager.isTypeActive(2)) {
            if (AdConfigHolder.getInstance().enabled && this.adManager.tryBiddingResult(this.activity, 2, this.positionId, this.adSourceName, this.adSourceId, ut.o0o0OoO(ad.getWeight()), this.ecpm, this.appInstalled)) {
                this.isHandled = true;
            }
        }
        if (!this.isHandled && this.adManager.isLoadEnabled() && this.adManager.tryLoadFromQueue(this.adManager.adQueue, 2, true)) {
            this.isHandled = true;
        }
        if (!this.isHandled && this.adManager.isLoadEnabled() && (AdCache.Holder.INSTANCE.isCached(this.adManager.memoryCache, this.positionId, 2) || AdCache.Holder.INSTANCE.isCachedSecondary(this.adManager.diskCache, this.positionId, 2))) {
            this.isHandled = true;
        }
        // Replace any previously loaded ad
        if (this.adManager.currentAd != null) {
            this.adManager.currentAd.onDestroy();
        }
        this.adManager.currentAd = ad;
        if (this.adManager.identity != null) {
            this.adManager.identity.update(this.positionId, this.adSourceName, this.adSourceId, this.ecpm, this.appInstalled);
        }
        if (this.adManager.resetOnLoad) {
            if (this.adManager.isLoadEnabled()) {
                if (Objects.equals(this.adManager.currentIdentity, this.adManager.identity)) {
                    this.adManager.setAdState(0);
                }
            } else {
                this.adManager.setAdState(0);
            }
        }
        String adSource = ad.getDspName()
                + ut.ջ(new byte[]{}, new byte[]{})
                + ad.getWeight();
        boolean isBiddingShowing = false;
        if (this.adManager.isInteractionEnabled(2) && this.adManager.tryShowBidding(this.activity, 2, this.positionId, this.adSourceName, this.adSourceId, ut.o0o0OoO(ad.getWeight()), this.ecpm)) {
            isBiddingShowing = true;
        }
        boolean isManualReport = this.adManager.isCacheEnabled(2);
        boolean isAutoReport = !isBiddingShowing ? this.adManager.isAutoEnabled(2) : false;
        boolean isDelayedReport = !isBiddingShowing ? this.adManager.isFallbackEnabled(2) : false;
        ad.setInteractionListener(new InteractionListenerWrapper(new FullScreenAdListener(this, adSource, isManualReport, isAutoReport, isDelayedReport)));
        AdManager.reportLoaded(this.adManager, this.isHandled, this.priority, isDelayedReport, isManualReport, 2);
        if (this.adManager.tryLoadFromQueue(this.adManager.fallbackQueue, 2, true)) {
            AdHelper.setAdReportable(ad, true);
        }
        ad.showAd(this.activity);
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        String externalErrorCode = error.externalErrorCode;
        AdManager.reportError(this.adManager, this.callback, 3, externalErrorCode);
        this.adManager.reportFeedError(this.activity, this.adUnitId,
                ut.ջ(new byte[]{},
                new byte[]{}), this.adToken, 3, AdErrorFormatter.format(error, ""));
    }
}
