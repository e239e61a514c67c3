package com.valrator.ads;

import android.text.TextUtils;

import com.bytedance.adsdk.p.p.p.ut;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.json.JSONObject;

// Reads a video ad's info by reflection, as AdHelper does; "" when it is not found.
public class AdInfoUtil {
    public static String getRawAdInfo(TTFullScreenVideoAd ad) {
        Object info = ReflectionHelper.readField(ad, ut.ջ(new byte[]{}, new byte[]{}));
        return info == null ? "" : String.valueOf(info);
    }

    // the advertised app's package
    public static String parseAdCodeId(String rawInfo) {
        return parse(rawInfo, ut.ջ(new byte[]{}, new byte[]{}));
    }

    public static String parseSlotId(String rawInfo) {
        return parse(rawInfo, ut.ջ(new byte[]{}, new byte[]{}));
    }

    private static String parse(String rawInfo, String key) {
        try {
            return new JSONObject(rawInfo).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    // an ad that names an app needs that app checked before it is passed over
    public static boolean isNeedsPermission(String adCodeId) {
        return !TextUtils.isEmpty(adCodeId);
    }
}
