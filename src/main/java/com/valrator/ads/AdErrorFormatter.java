package com.valrator.ads;

import com.xiaomi.ad.mediation.MMAdError;

public class AdErrorFormatter {
    public static String format(MMAdError error, String prefix) {
        return error == null ? prefix : prefix + error.externalErrorCode + " " + error.errorMessage;
    }

    public static String formatError(int code, String prefix) {
        return prefix + code;
    }
}
