package com.valrator.ads;

import java.util.Map;

// Whether a cache (position -> ad type) holds an ad of the type for the position.
public class AdCache {
    public static class Holder {
        public static final AdCache INSTANCE = new AdCache();
    }

    public boolean isCached(Map<String, Integer> cache, String positionId, int type) {
        Integer cached = cache.get(positionId);
        return cached != null && cached == type;
    }

    public boolean isCachedSecondary(Map<String, Integer> cache, String positionId, int type) {
        return isCached(cache, positionId, type);
    }
}
