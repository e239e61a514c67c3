// Stand-in for the ad service's feed ad (the service itself is not rebuilt): it reports shown when
// its view is registered, and clicked when a registered click view is tapped.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.StandInAd;

import java.util.ArrayList;
import java.util.List;

public class MMFeedAd extends StandInAd {
    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdClosed(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    // the stand-in's ads have no video
    public interface FeedAdVideoListener {
    }

    private final String title;
    private final List<MMAdImage> images = new ArrayList<>();

    public MMFeedAd(MMAdConfig config, String slotId, String imageUrl) {
        super(config, slotId);
        this.title = slotId;
        if (imageUrl != null) {
            images.add(new MMAdImage(imageUrl, 0, 0));
        }
    }

    public int getInteractionType() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public List<MMAdImage> getImageList() {
        return images;
    }

    public MMAdImage getIcon() {
        return null;
    }

    public String getBrand() {
        return title;
    }

    public void registerView(Context context, ViewGroup adView, ViewGroup contentView, List<View> clickViews, List<View> creativeViews,
                             FrameLayout.LayoutParams videoParams, FeedAdInteractionListener listener, FeedAdVideoListener videoListener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        listener.onAdShown(this);
    }
}
