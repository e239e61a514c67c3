package com.valrator.ads;

public class AdSdkState {
    // the app the SDK was initialized for, null until then
    public static String initializedPackage;
    // host switch
    public static boolean verifyEnabled;

    public static boolean isInitialized() {
        return initializedPackage != null;
    }

    public static boolean isVerifyEnabled() {
        return verifyEnabled;
    }
}
