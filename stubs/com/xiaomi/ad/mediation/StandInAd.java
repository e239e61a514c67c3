// Stand-in: what every ad of the stand-in ad service holds, made from the request that loaded it.
// An ad expires validMillis after it was loaded.
package com.xiaomi.ad.mediation;

import android.os.SystemClock;

public class StandInAd {
    public static long validMillis = 30 * 60 * 1000;

    private final MMAdConfig config;
    private final String slotId;
    private final long loadedAt = SystemClock.elapsedRealtime();

    public StandInAd(MMAdConfig config, String slotId) {
        this.config = config;
        this.slotId = slotId;
    }

    public boolean isExpired() {
        return SystemClock.elapsedRealtime() - loadedAt >= validMillis;
    }

    public MMAdConfig getConfig() {
        return config;
    }

    public String getDspName() {
        return slotId;
    }

    public String getWeight() {
        return "1";
    }
}
