package com.valrator.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.android.gs.mi.AdCallback;
import com.bytedance.adsdk.p.p.p.ut;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class PrimaryVideoLoader extends BaseAdLoadListener {
    public final FullScreenAdController controller;
    public final Activity activity;
    public final AdCallback callback;

    public boolean barClicked = false;
    public boolean sdkReported = false;
    public boolean requestSent = false;
    public String adSlotId = "";
    public String adRawInfo = "";
    public String adCodeId = "";
    public boolean needsPermission = false;

    public PrimaryVideoLoader(FullScreenAdController controller, Activity activity, AdCallback callback) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        controller.reportAdEvent(activity, posId, "", ut.ջ(new byte[] {}, new byte[] {}), 3,
                code != 0 ? AdErrorFormatter.formatError(code, "") : message);
        if (callback != null) {
            callback.result(3);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        controller.primaryVideoAd = ad;
        if (ad == null) {
            if (callback != null) {
                controller.mainHandler.post(new AdResultRunnable(callback, 3));
            }
            return;
        }

        adRawInfo = AdInfoUtil.getRawAdInfo(controller.primaryVideoAd);
        adCodeId = AdInfoUtil.parseAdCodeId(adRawInfo);
        adSlotId = AdInfoUtil.parseSlotId(adRawInfo);
        needsPermission = AdInfoUtil.isNeedsPermission(adCodeId);

        if (controller.preferCached) {
            if (AdManager.AdManagerHolder.instance.checkAdEnabled(controller.appContext, 2, true)) {
                if (!needsPermission || AdAvailability.isInstalled(activity, adCodeId)) {
                    FullScreenAdController.notifyCallback(controller, callback, 3);
                    return;
                }
            }
        }

        controller.primaryVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {
                if (!barClicked) {
                    barClicked = true;
                    controller.reportAdEvent(activity, posId, adSlotId, ut.ջ(new byte[] {}, new byte[] {}), 4, adRawInfo);
                    if (callback != null) {
                        callback.result(4);
                    }
                    if (!AdSdkState.isVerifyEnabled()) {
                        return;
                    }
                    if (!sdkReported) {
                        sdkReported = true;
                        AdManager.AdManagerHolder.instance.trackBarClick(activity);
                    }
                    if (!requestSent && !TextUtils.isEmpty(adCodeId)) {
                        requestSent = true;
                        AdManager adManager = AdManager.AdManagerHolder.instance;
                        String s1 = ut.ջ(new byte[] {}, new byte[] {});
                        adManager.startDelayedReport(activity, posId, s1, adCodeId, adSlotId, ut.ջ(new byte[] {}, new byte[] {}), 10000);
                    }
                }
            }

            @Override
            public void onAdShow() {
                controller.reportAdEvent(activity, posId, adSlotId, ut.ջ(new byte[] {}, new byte[] {}), 1, adCodeId);
                if (callback != null) {
                    callback.result(1);
                }
                controller.adStats.recordShown(adSlotId);
                controller.adStats.recordShown(adCodeId);
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.result(2);
                }
            }

            @Override
            public void onVideoComplete() {
                controller.reportAdEvent(activity, posId, adSlotId, ut.ջ(new byte[] {}, new byte[] {}), 5, "");
                if (callback != null) {
                    callback.result(5);
                }
            }

            @Override
            public void onSkippedVideo() {
            }
        });

        controller.primaryVideoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
    }
}
