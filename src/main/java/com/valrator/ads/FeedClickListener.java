package com.valrator.ads;

import android.view.View;

import com.bytedance.adsdk.p.p.p.ut;

public class FeedClickListener implements View.OnClickListener {
    public final FeedLoadListener feedAdCallback;

    public FeedClickListener(FeedLoadListener feedAdCallback) {
        this.feedAdCallback = feedAdCallback;
    }

    @Override
    public void onClick(View view) {
        this.feedAdCallback.adManager.setAdState(1);
        this.feedAdCallback.adManager.setClicked(1);
        this.feedAdCallback.adManager.sendAdLog(this.feedAdCallback.activity, this.feedAdCallback.positionId, this.feedAdCallback.title, this.feedAdCallback.sourceId,
                ut.ջ(new byte[]{},
                new byte[]{}), this.feedAdCallback.slotId, 2, "");
        AdManager.reportResult(this.feedAdCallback.adManager, this.feedAdCallback.callback, 2);
    }
}
