// Stand-in for the ad service's feed ad loader (the service itself is not rebuilt): a non-empty
// slot id gets one ad made from the request, showing imageUrl when one is set; an empty one gets
// the load error.
package com.xiaomi.ad.mediation.feedad;

import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class FeedAdLoader {
    public interface Listener {
        void onFeedAdLoaded(List<MMFeedAd> ads);

        void onFeedAdLoadError(MMAdError error);
    }

    public static String imageUrl;

    public static void load(String slotId, MMAdConfig config, Listener listener) {
        if (TextUtils.isEmpty(slotId)) {
            listener.onFeedAdLoadError(new MMAdError("-100", "empty slot id"));
        } else {
            listener.onFeedAdLoaded(Collections.singletonList(new MMFeedAd(config, slotId, imageUrl)));
        }
    }
}
