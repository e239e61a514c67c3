package com.valrator.ads;

public class AdStyle {
    // host switch
    public static boolean smallClose;

    public static boolean useSmallClose() {
        return smallClose;
    }
}
