// Stand-in for the ad service's request config (the service itself is not rebuilt).
package com.xiaomi.ad.mediation;

public class MMAdConfig {
    public String adPositionId;
}
