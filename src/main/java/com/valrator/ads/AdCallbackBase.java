package com.valrator.ads;

import com.xiaomi.ad.mediation.feedad.FeedAdLoader;

// The feed ad service's load listener; adType is the position asked for.
public abstract class AdCallbackBase implements FeedAdLoader.Listener {
    public String adType;
}
