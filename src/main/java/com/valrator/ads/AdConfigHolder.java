package com.valrator.ads;

public class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();
    // host switch
    public boolean enabled;

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }
}
