package com.valrator.ads;

import com.bytedance.adsdk.p.p.p.ut;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Reads an ad service's inner objects by reflection; what it can't find, it skips (null).
public class ReflectionHelper {
    private static final ReflectionHelper INSTANCE = new ReflectionHelper();
    // the ad service's inner object that answers for its ads
    public final Object target;

    private ReflectionHelper() {
        Object found = null;
        try {
            found = Class.forName(ut.ջ(new byte[]{}, new byte[]{})).getMethod(ut.ջ(new byte[]{}, new byte[]{})).invoke(null);
        } catch (Throwable e) {
        }
        target = found;
    }

    public static ReflectionHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAvailable() {
        return target != null;
    }

    // Calls method, or else target's method of that name; null on any failure.
    public static Object invoke(Object target, Method method, String name, Class<?>[] types, Object[] args) {
        try {
            if (method == null) {
                method = target.getClass().getDeclaredMethod(name, types);
            }
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }

    // The field of that name on target or its superclasses, made accessible; null when there is none.
    public static Field findField(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (Throwable e) {
            }
        }
        return null;
    }

    public static Object readField(Object target, String name) {
        Field field = findField(target, name);
        try {
            return field == null ? null : field.get(target);
        } catch (Throwable e) {
            return null;
        }
    }
}
