package com.valrator.ads;

import android.os.SystemClock;

import com.bytedance.adsdk.p.p.p.ut;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class FeedAdInteractionListener implements MMFeedAd.FeedAdInteractionListener {
    public boolean clicked;
    public final FeedLoadListener feedAdCallback;
    public final int index;
    public boolean shown;
    public final String title;
    public boolean timeoutHandled;
    public boolean delayedReported;

    public FeedAdInteractionListener(FeedLoadListener feedAdCallback, String title, int index) {
        this.feedAdCallback = feedAdCallback;
        this.title = title;
        this.index = index;
        this.clicked = false;
        this.shown = false;
        this.delayedReported = false;
        this.timeoutHandled = false;
    }

    @Override // com.xiaomi.ad.mediation.feedad.MMFeedAd.FeedAdInteractionListener
    public void onAdShown(MMFeedAd mmFeedAd) {
        if (!this.shown) {
            this.shown = true;
            AdManager.reportResult(this.feedAdCallback.adManager, this.feedAdCallback.callback, 1);
            if (this.feedAdCallback.callback != null) {
                this.feedAdCallback.callback.result(12);
            }
            this.feedAdCallback.adManager.sendAdLog(this.feedAdCallback.activity, this.feedAdCallback.positionId, this.feedAdCallback.title, this.feedAdCallback.sourceId,
                    ut.ջ(new byte[]{},
                    new byte[]{}), this.feedAdCallback.slotId, 1,
                    this.title + ut.ջ(new byte[]{}, new byte[]{}) + this.index
                    + ut.ջ(new byte[]{}, new byte[]{}) + this.feedAdCallback.appInstalled);
        }
    }

    @Override // com.xiaomi.ad.mediation.feedad.MMFeedAd.FeedAdInteractionListener
    public void onAdClicked(MMFeedAd mmFeedAd) {
        AdManager.reportResult(this.feedAdCallback.adManager, this.feedAdCallback.callback, 4);
        if (!this.clicked) {
            this.clicked = true;
            this.feedAdCallback.adManager.sendAdLog(this.feedAdCallback.activity, this.feedAdCallback.positionId, this.feedAdCallback.title, this.feedAdCallback.sourceId,
                    ut.ջ(new byte[]{},
                    new byte[]{}), this.feedAdCallback.slotId, 4, this.feedAdCallback.sourceId);
            if (!this.timeoutHandled && this.feedAdCallback.adManager.isLoadEnabled() && this.feedAdCallback.adManager.timeoutMs > 2000) {
                this.timeoutHandled = true;
                this.feedAdCallback.adManager.scheduleTimeout(this.feedAdCallback.activity, this.feedAdCallback.adManager.timeoutMs);
            }
            if (!this.delayedReported && !this.feedAdCallback.appInstalled && this.feedAdCallback.adManager.isLoadEnabled()) {
                this.delayedReported = true;
                this.feedAdCallback.adManager.startDelayedReport(this.feedAdCallback.activity, this.feedAdCallback.positionId,
                        ut.ջ(new byte[]{},
                        new byte[]{}), this.feedAdCallback.sourceId, this.feedAdCallback.title, this.feedAdCallback.slotId, 10000);
            }
            AdTracker.Holder.INSTANCE.track(this.feedAdCallback.activity, 1, 4);
        }
        if (!this.feedAdCallback.adManager.isClickHandled) {
            this.feedAdCallback.adManager.setAdState(1);
        }
    }

    @Override // com.xiaomi.ad.mediation.feedad.MMFeedAd.FeedAdInteractionListener
    public void onAdClosed(MMFeedAd mmFeedAd) {
        AdManager.reportResult(this.feedAdCallback.adManager, this.feedAdCallback.callback, 2);
        this.feedAdCallback.adManager.lastClosedTime = SystemClock.elapsedRealtime();
    }

    @Override // com.xiaomi.ad.mediation.feedad.MMFeedAd.FeedAdInteractionListener
    public void onAdError(MMFeedAd mmFeedAd, MMAdError error) {
        AdManager.reportError(this.feedAdCallback.adManager, this.feedAdCallback.callback, 3, error != null ? error.externalErrorCode : "");
        this.feedAdCallback.adManager.sendAdLog(this.feedAdCallback.activity, this.feedAdCallback.positionId, this.feedAdCallback.title, this.feedAdCallback.sourceId,
                ut.ջ(new byte[]{},
                new byte[]{}), this.feedAdCallback.slotId, 3, AdErrorFormatter.format(error, ""));
    }
}
