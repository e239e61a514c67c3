package com.valrator.ads;

import android.view.View;

import com.bytedance.adsdk.p.p.p.ut;

public class FeedClickListener implements View.OnClickListener {
    public final FeedAdCallback feedAdCallback;

    public FeedClickListener(FeedAdCallback feedAdCallback) {
        this.feedAdCallback = feedAdCallback;
    }

    @Override
    public void onClick(View view) {
        this.feedAdCallback.adManager.setAdState(1);
        this.feedAdCallback.adManager.setClicked(1);
        this.feedAdCallback.adManager.reportEvent(this.feedAdCallback.activity, this.feedAdCallback.positionId, this.feedAdCallback.adTitle, this.feedAdCallback.adToken,
                ut.ջ(new byte[]{},
                new byte[]{}), this.feedAdCallback.bidding, 2, "");
        AdManager.reportResult(this.feedAdCallback.adManager, this.feedAdCallback.callback, 2);
    }
}
