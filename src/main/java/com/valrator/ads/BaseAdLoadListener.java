package com.valrator.ads;

import com.bytedance.sdk.openadsdk.VideoAdLoader;

// The video ad service's load listener; posId is the position asked for.
public abstract class BaseAdLoadListener implements VideoAdLoader.Listener {
    public String posId;
}
