package com.wc.qmah;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.adsdk.p.p.p.ut;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

// The feed ad's view in the popup.
public class FeedAdView extends FrameLayout {
    public MMFeedAd feedAd;
    public View.OnClickListener closeListener;
    public MMFeedAd.FeedAdInteractionListener interactionListener;

    public FeedAdView(Context context) {
        super(context);
    }

    public int dp(float value) {
        return ut.ۯ(getContext(), value);
    }

    public void setDragListener(View.OnTouchListener dragListener) {
        setOnTouchListener(dragListener);
    }
}
