package com.valrator.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.gs.mi.AdCallback;
import com.android.support.sdk.Gs;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.VideoAdLoader;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FullScreenAdController {
    public final Context appContext;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigStore configStore;
    public final ConfigStore defaultConfig;
    public final AdStats adStats = new AdStats();
    // setting: serve a cached ad instead of a loaded video where AdManager enables it
    public boolean preferCached;
    public TTFullScreenVideoAd primaryVideoAd;
    public TTFullScreenVideoAd secondaryVideoAd;
    // setting: where config is fetched from; the key is appended
    public String configUrl = "";

    public FullScreenAdController(Context context) {
        this.appContext = context.getApplicationContext();
        this.configStore = new ConfigStore(appContext, "ad_config_cache");
        this.defaultConfig = new ConfigStore(appContext, "ad_config");
    }

    public void init() {
        executor.execute(new SdkInitRunnable(appContext));
    }

    // The game's start of the primary full-screen video.
    public void showFullScreenVideo(Activity activity, String posId, String codeId, AdCallback callback) {
        PrimaryVideoLoader loader = new PrimaryVideoLoader(this, activity, callback);
        loader.posId = posId;
        VideoAdLoader.loadFullScreenVideoAd(codeId, loader);
    }

    // The game's start of the secondary full-screen video.
    public void showSecondaryVideo(Activity activity, String posId, String codeId, AdCallback callback) {
        FullScreenVideoLoader loader = new FullScreenVideoLoader(this, activity, callback);
        loader.posId = posId;
        VideoAdLoader.loadFullScreenVideoAd(codeId, loader);
    }

    // A fresh cached value goes back at once; else the config is fetched ("" on failure).
    public void getConfig(String key, Gs.ConfigCallback callback) {
        String cached = configStore.fallbackConfig(key);
        if (!TextUtils.isEmpty(cached)) {
            mainHandler.post(new ConfigResultRunnable(callback, cached));
            return;
        }
        executor.execute(() -> mainHandler.post(new ResultRunnable(new ConfigResultHandler(this, callback, key), fetch(configUrl + key))));
    }

    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public void reportAdEvent(Activity activity, String posId, String kind, String slotId, int event, String detail) {
        AdManager.AdManagerHolder.instance.reportFeedError(activity, posId, kind, slotId, event, detail);
    }

    public static void notifyCallback(FullScreenAdController controller, AdCallback callback, int code) {
        if (callback != null) {
            controller.mainHandler.post(new AdResultRunnable(callback, code));
        }
    }
}
