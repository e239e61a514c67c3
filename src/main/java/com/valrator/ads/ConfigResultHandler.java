/*
 * Hands a config string for one key to a wrapped callback at once, then saves it on the
 * controller's executor. Empty results get the default store's fallback and are not saved.
 * Non-empty JSON goes to the default store as is, or to the cache store without its control
 * fields, depending on flags inside it.
 */
package com.valrator.ads;

import android.text.TextUtils;

import com.android.support.sdk.Gs;
import com.bytedance.adsdk.p.p.p.ut;

import org.json.JSONObject;

public class ConfigResultHandler implements Gs.ConfigCallback {
    public final FullScreenAdController controller;
    public final Gs.ConfigCallback callback;
    public final String key;

    public ConfigResultHandler(FullScreenAdController controller, Gs.ConfigCallback callback, String key) {
        this.controller = controller;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onResult(String result) {
        if (callback != null) {
            // Null and "" both count as empty. The callback runs before the background save, so an
            // immediate store read may miss this result.
            callback.onResult(TextUtils.isEmpty(result) ? controller.defaultConfig.fallbackConfig(key) : result);
        }

        controller.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject json = new JSONObject(result);
                        String resultJson;
                        ConfigStore store;
                        // The first flag only sets the fallback for the second read. If it is 1
                        // and the second key is absent, the cache branch runs.
                        int cacheDefault = json.optInt(ut.ջ(new byte[] {}, new byte[] {}), 0) == 1 ? 1 : 0;
                        if (json.optInt(ut.ջ(new byte[] {}, new byte[] {}), cacheDefault) != 1) {
                            store = controller.defaultConfig;
                            resultJson = result;
                        } else {
                            // Cached configs are stored without their control keys
                            long expiry = json.optLong(ut.ջ(new byte[] {}, new byte[] {}), 0);
                            // A zero or missing expiry keeps the current expiry.
                            if (expiry > 0) {
                                controller.configStore.setCacheExpiry(expiry);
                            }
                            json.remove(ut.ջ(new byte[] {}, new byte[] {}));
                            json.remove(ut.ջ(new byte[] {}, new byte[] {}));
                            store = controller.configStore;
                            resultJson = json.toString();
                        }
                        store.saveConfig(key, resultJson);
                    }
                } catch (Throwable e) {
                }
            }
        });
    }
}
