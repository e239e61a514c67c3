package com.valrator.ads;

import android.view.View;

import com.wc.qmah.FeedAdView;

// Hides the popup that holds the feed view.
public class CloseClickListener implements View.OnClickListener {
    public final FeedAdView feedAdView;

    public CloseClickListener(FeedAdView feedAdView) {
        this.feedAdView = feedAdView;
    }

    @Override
    public void onClick(View view) {
        AdManager.AdManagerHolder.instance.setAdState(1);
    }
}
