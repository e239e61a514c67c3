package com.valrator.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.android.gs.mi.AdCallback;
import com.wc.qmah.FeedAdView;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.feedad.FeedAdLoader;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.InterstitialAdLoader;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class AdManager {
    public static String tag = "AdManager";

    public static class AdManagerHolder {
        public static final AdManager instance = new AdManager();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    // feed popup
    public AdPopup popup;
    public MMFeedAd pendingAd;
    public FeedAdView feedView;
    public boolean isClickHandled;

    // interstitial
    public MMFullScreenInterstitialAd currentAd;
    public final AdIdentity identity = new AdIdentity();
    public AdIdentity currentIdentity;
    public Object feedAdRef;
    public long lastClosedTime;

    // switches and rules the host sets; all off by default, per-type ones as masks of 1 << type
    public boolean loadEnabled;
    public int adTypeMask;
    public int activeTypeMask;
    public int interactionTypeMask;
    public int cacheTypeMask;
    public int autoTypeMask;
    public int fallbackTypeMask;
    public int closeDisabledMask;
    public int enabledTypeMask;
    public int bidFloor;
    public boolean checkExpiry;
    public boolean usePositionFromAd;
    public boolean interstitialEnabled;
    public boolean largeCloseButton;
    public boolean resetOnLoad;
    public int timeoutMs;
    public final List<Integer> adQueue = new ArrayList<>();
    public final List<Integer> fallbackQueue = new ArrayList<>();
    public final List<Integer> adCacheKey = new ArrayList<>();
    public final Map<String, Integer> memoryCache = new HashMap<>();
    public final Map<String, Integer> diskCache = new HashMap<>();
    public final Set<String> refreshKeys = new HashSet<>();
    public final SlotStrategy slotStrategy = new SlotStrategy();

    // The game's start of a feed popup ad.
    public void showFeedAd(Activity activity, String positionId, String slotId, AdCallback callback) {
        FeedLoadListener listener = new FeedLoadListener(this, positionId, callback, activity, slotId, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listener.adType = positionId;
        FeedAdLoader.load(slotId, config(positionId), listener);
    }

    // The game's start of a full-screen interstitial ad.
    public void showInterstitialAd(Activity activity, String positionId, String slotId, AdCallback callback) {
        InterstitialLoadListener listener = new InterstitialLoadListener(this, positionId, callback, activity, slotId, false, 0);
        listener.adUnitId = positionId;
        InterstitialAdLoader.load(slotId, config(positionId), listener);
    }

    private static MMAdConfig config(String positionId) {
        MMAdConfig config = new MMAdConfig();
        config.adPositionId = positionId;
        return config;
    }

    public static void reportResult(AdManager adManager, AdCallback callback, int code) {
        if (callback != null) {
            callback.result(code);
        }
    }

    public static void reportError(AdManager adManager, AdCallback callback, int code, String errorCode) {
        reportResult(adManager, callback, code);
        Log.w(tag, "error " + code + " " + errorCode);
    }

    public static void reportLoaded(AdManager adManager, boolean handled, int priority, boolean delayed, boolean manual, int type) {
        Log.i(tag, "loaded type=" + type + " handled=" + handled + " priority=" + priority + " delayed=" + delayed + " manual=" + manual);
    }

    public void sendAdLog(Activity activity, String positionId, String title, String sourceId, String kind, String slotId, int event, String detail) {
        Log.i(tag, "event=" + event + " pos=" + positionId + " title=" + title + " source=" + sourceId + " kind=" + kind + " slot=" + slotId + " " + detail);
    }

    public void reportFeedError(Activity activity, String positionId, String kind, String slotId, int event, String detail) {
        Log.w(tag, "event=" + event + " pos=" + positionId + " kind=" + kind + " slot=" + slotId + " " + detail);
    }

    // After delayMs, logs whether the app sourceId is installed then.
    public void startDelayedReport(Activity activity, String positionId, String kind, String sourceId, String title, String slotId, int delayMs) {
        handler.postDelayed(() -> Log.i(tag, "pos=" + positionId + " kind=" + kind + " source=" + sourceId + " title=" + title
                + " slot=" + slotId + " installed=" + AdAvailability.isInstalled(activity, sourceId)), delayMs);
    }

    public void scheduleTimeout(Activity activity, int ms) {
        handler.postDelayed(() -> setAdState(1), ms);
    }

    // 1 hides the feed popup, 0 shows the built one again where it was.
    public void setAdState(int state) {
        if (popup == null) {
            return;
        }
        if (state == 1) {
            popup.dismiss();
        } else if (!popup.isShowing()) {
            popup.showAtLocation(popup.activity.getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, popup.x, popup.y);
        }
    }

    public void resetPopup() {
        setAdState(1);
        popup = null;
    }

    public void clearPendingState() {
        pendingAd = null;
        feedView = null;
    }

    public void showPopupFeed(Activity activity, String positionId, AdCallback callback, String slotId, MMFeedAd ad) {
        setAdState(0);
    }

    public void refreshAd() {
        setAdState(0);
    }

    public void setClicked(int clicked) {
        isClickHandled = clicked == 1;
    }

    public static void trackAdObject(AdManager adManager, Object adObject) {
        adManager.feedAdRef = adObject;
    }

    public void trackBarClick(Activity activity) {
        AdTracker.Holder.INSTANCE.track(activity, 2, 4);
    }

    public boolean isLoadEnabled() {
        return loadEnabled;
    }

    public boolean supportsAdType(int type) {
        return has(adTypeMask, type);
    }

    public boolean isTypeActive(int type) {
        return has(activeTypeMask, type);
    }

    public boolean isInteractionEnabled(int type) {
        return has(interactionTypeMask, type);
    }

    public boolean isCacheEnabled(int type) {
        return has(cacheTypeMask, type);
    }

    public boolean isAutoEnabled(int type) {
        return has(autoTypeMask, type);
    }

    public boolean isFallbackEnabled(int type) {
        return has(fallbackTypeMask, type);
    }

    public boolean isCloseDisabled(int type) {
        return has(closeDisabledMask, type);
    }

    public boolean checkAdEnabled(Context context, int type, boolean load) {
        return has(enabledTypeMask, type);
    }

    private static boolean has(int mask, int type) {
        return (mask & (1 << type)) != 0;
    }

    // An ad passes when a floor is set and its ecpm reaches it.
    public boolean tryBiddingResult(Activity activity, int type, String positionId, String title, String sourceId, int weight, int ecpm, boolean installed) {
        return bidFloor > 0 && ecpm >= bidFloor;
    }

    public boolean tryShowBidding(Activity activity, int type, String positionId, String title, String sourceId, int weight, int ecpm) {
        return tryBiddingResult(activity, type, positionId, title, sourceId, weight, ecpm, false);
    }

    // Whether the queue holds the type; take removes it.
    public boolean tryLoadFromQueue(List<Integer> queue, int type, boolean take) {
        return take ? queue.remove((Integer) type) : queue.contains(type);
    }

    public boolean canRefresh(String key) {
        return refreshKeys.contains(key);
    }

    // Who an interstitial came from.
    public static class AdIdentity {
        public String positionId;
        public String sourceName;
        public String sourceId;
        public int ecpm = -1;
        public boolean installed;

        public void clear() {
            update(null, null, null, -1, false);
        }

        public void update(String positionId, String sourceName, String sourceId, int ecpm, boolean installed) {
            this.positionId = positionId;
            this.sourceName = sourceName;
            this.sourceId = sourceId;
            this.ecpm = ecpm;
            this.installed = installed;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AdIdentity)) {
                return false;
            }
            AdIdentity other = (AdIdentity) o;
            return ecpm == other.ecpm && installed == other.installed && Objects.equals(positionId, other.positionId)
                    && Objects.equals(sourceName, other.sourceName) && Objects.equals(sourceId, other.sourceId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(positionId, sourceName, sourceId, ecpm, installed);
        }
    }
}
