package com.valrator.ads;

import com.bytedance.adsdk.p.p.p.ut;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Reads an ad service's inner objects by reflection, by names that stay hidden; what it can't
// find, it skips.
public class AdHelper {
    // the service's method that gives an ad's info, when it was looked up
    public static Method adInfoMethod;

    public static Object extractAdObject(Object ad) {
        return ReflectionHelper.readField(ad, ut.ջ(new byte[]{}, new byte[]{}));
    }

    public static String getSourceName(Object adObject) {
        return readString(adObject, ut.ջ(new byte[]{}, new byte[]{}));
    }

    public static String getSourceId(Object adObject) {
        return readString(adObject, ut.ջ(new byte[]{}, new byte[]{}));
    }

    // -1 when unknown
    public static int getEcpm(Object adObject) {
        Object value = ReflectionHelper.readField(adObject, ut.ջ(new byte[]{}, new byte[]{}));
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    private static String readString(Object adObject, String name) {
        Object value = adObject instanceof JSONObject ? ((JSONObject) adObject).opt(name) : ReflectionHelper.readField(adObject, name);
        return value == null ? null : String.valueOf(value);
    }

    public static void showReport(Object ad, boolean ecpm, boolean click, boolean show) {
        ReflectionHelper.invoke(ad, null, ut.ջ(new byte[]{}, new byte[]{}), new Class[]{boolean.class, boolean.class, boolean.class},
                new Object[]{ecpm, click, show});
    }

    public static void setAdReportable(Object ad, boolean reportable) {
        Field field = ReflectionHelper.findField(ad, ut.ջ(new byte[]{}, new byte[]{}));
        try {
            if (field != null) {
                field.setBoolean(ad, reportable);
            }
        } catch (Throwable e) {
        }
    }

    public static void releaseFeed(Object feedAd) {
        if (feedAd != null) {
            ReflectionHelper.invoke(feedAd, null, ut.ջ(new byte[]{}, new byte[]{}), new Class[0], new Object[0]);
        }
    }
}
