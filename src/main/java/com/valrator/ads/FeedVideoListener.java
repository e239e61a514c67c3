package com.valrator.ads;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

// The popup's feed ads play no video: nothing to listen for.
public class FeedVideoListener implements MMFeedAd.FeedAdVideoListener {
}
