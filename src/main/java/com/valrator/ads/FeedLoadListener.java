package com.valrator.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.gs.mi.AdCallback;
import com.bytedance.adsdk.p.p.p.ut;
import com.wc.qmah.CloseIconView;
import com.wc.qmah.FeedAdView;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

public class FeedLoadListener extends AdCallbackBase {
    public final AdCallback callback;
    public final Activity activity;
    public final String slotId;
    public final int index;
    public final int popupHeight;
    public final int popupWidth;
    public String positionId;
    public int ecpm = -1;
    public boolean appInstalled = false;
    public String title;
    public String sourceId;
    // 所属管理器
    public final AdManager adManager;

    public FeedLoadListener(AdManager adManager, String positionId, AdCallback adCallback, Activity activity, String slotId, int index, int popupWidth, int popupHeight) {
        this.adManager = adManager;
        this.callback = adCallback;
        this.activity = activity;
        this.slotId = slotId;
        this.index = index;
        this.popupWidth = popupWidth;
        this.popupHeight = popupHeight;
        this.positionId = positionId;
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> list) {
        MMFeedAd mMFeedAd = null;
        if (list != null && list.size() > 0) {
            mMFeedAd = list.get(0);
        }
        if (mMFeedAd == null || (adManager.checkExpiry && mMFeedAd.isExpired())) {
            AdManager.reportResult(adManager, callback, 3);
            adManager.sendAdLog(activity, adType, title, sourceId, ut.ջ(new byte[]{}, new byte[]{}), slotId, 3, "");
            return;
        }
        positionId = adType;
        if (adManager.usePositionFromAd && mMFeedAd.getConfig() != null) {
            positionId = mMFeedAd.getConfig().adPositionId;
        }
        Object adObject = AdHelper.extractAdObject(mMFeedAd);
        if (adObject != null) {
            title = AdHelper.getSourceName(adObject);
            sourceId = AdHelper.getSourceId(adObject);
            ecpm = AdHelper.getEcpm(adObject);
            appInstalled = AdAvailability.isInstalled(activity, sourceId);
            if (adManager.isLoadEnabled() && adManager.supportsAdType(9)) {
                AdManager.trackAdObject(adManager, adObject);
            }
        }
        String str = mMFeedAd.getDspName() + ut.ջ(new byte[]{}, new byte[]{}) + mMFeedAd.getWeight();
        int interactionType = mMFeedAd.getInteractionType();
        if (TextUtils.isEmpty(title)) {
            title = mMFeedAd.getTitle();
        }
        String str2 = title;
        if (adManager.isTypeActive(9)) {
            if (AdConfigHolder.getInstance().enabled && adManager.tryBiddingResult(activity, 9, positionId, str2, sourceId, ut.o0o0OoO(mMFeedAd.getWeight()), ecpm, appInstalled)) {
                if (adManager.popup != null) {
                    adManager.showPopupFeed(activity, adType, callback, slotId, mMFeedAd);
                    adManager.sendAdLog(activity, positionId, str2, sourceId, ut.ջ(new byte[]{}, new byte[]{}), slotId, 3, ut.ջ(new byte[]{}, new byte[]{}) + appInstalled);
                    return;
                }
            }
        }
        if (adManager.isLoadEnabled() && adManager.interstitialEnabled) {
            SlotStrategy strategy = AdManager.AdManagerHolder.instance.slotStrategy;
            boolean allowed;
            if (!TextUtils.isEmpty(strategy.strategyId) && strategy.levels.containsKey(strategy.currentKey)) {
                int level = strategy.levels.get(strategy.currentKey);
                allowed = level == 100 || strategy.isAllowedLevel(level);
            } else {
                allowed = false;
            }
            // reuse the popup that is already showing
            if (!allowed && adManager.popup != null && adManager.pendingAd != null) {
                adManager.showPopupFeed(activity, adType, callback, slotId, mMFeedAd);
                return;
            }
        }
        adManager.clearPendingState();
        adManager.resetPopup();
        FeedAdView feedAdView = new FeedAdView(activity);
        AdRenderTask adRenderTask = new AdRenderTask(new FeedAdInteractionListener(this, str, interactionType));
        FeedClickListener actionClickListener = new FeedClickListener(this);
        feedAdView.feedAd = mMFeedAd;
        feedAdView.closeListener = actionClickListener;
        feedAdView.interactionListener = adRenderTask;
        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(-2, -2);
        viewParams.gravity = 17;
        feedAdView.setLayoutParams(viewParams);
        Context context = feedAdView.getContext();
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(0);
        contentLayout.setGravity(17);
        contentLayout.setBackgroundColor(0);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2);
        contentParams.gravity = 17;
        feedAdView.addView(contentLayout, contentParams);
        // image height in dp, kept between 60 and 150
        int sizeDp = ut.oOooOo;
        if (sizeDp <= 60) {
            sizeDp = 60;
        } else if (sizeDp >= 150) {
            sizeDp = 150;
        }
        int imageHeight = feedAdView.dp(sizeDp);
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageHeight, imageHeight);
        imageParams.gravity = 17;
        imageView.setLayoutParams(imageParams);
        imageView.setBackgroundColor(0);
        contentLayout.addView(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (feedAdView.feedAd.getImageList() != null && feedAdView.feedAd.getImageList().size() > 0) {
            MMAdImage image = feedAdView.feedAd.getImageList().get(0);
            ImageFetcher.get(context).load(imageView, image.getUrl());
            // keep the image's aspect ratio, 1.5 when it is unknown
            imageParams.width = (int) (imageHeight * (image.getWidth() > 0 && image.getHeight() > 0
                    ? image.getWidth() * 1.0F / image.getHeight() : 1.5F));
            imageParams.height = imageHeight;
        } else {
            MMAdImage icon = feedAdView.feedAd.getIcon();
            if (icon != null && !TextUtils.isEmpty(icon.getUrl())) {
                ImageFetcher.get(context).load(imageView, icon.getUrl());
            }
        }
        feedAdView.feedAd.getBrand();
        TextView labelView = new TextView(context);
        labelView.setTextSize(8.0F);
        labelView.setTextColor(-1);
        labelView.setSingleLine(true);
        labelView.setText(ut.ջ(new byte[]{}, new byte[]{}));
        labelView.setBackgroundColor(Color.argb(80, 0, 0, 0));
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2);
        labelParams.gravity = 85;
        labelParams.rightMargin = feedAdView.dp(3.0F);
        labelParams.bottomMargin = feedAdView.dp(1.0F);
        labelView.setLayoutParams(labelParams);
        feedAdView.addView(labelView);
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(feedAdView);
        ArrayList<View> creativeViews = new ArrayList<>();
        creativeViews.add(feedAdView);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(0, 0);
        feedAdView.feedAd.registerView(context, feedAdView, contentLayout, clickViews, creativeViews, videoParams, feedAdView.interactionListener, new FeedVideoListener());
        AdManager holderManager;
        if (AdStyle.useSmallClose() && !(holderManager = AdManager.AdManagerHolder.instance).largeCloseButton) {
            int padding = feedAdView.dp(3.0F);
            int closeSize = feedAdView.dp(11.0F);
            View closeView = new CloseIconView(feedAdView.getContext());
            closeView.setPadding(padding, padding, padding, padding);
            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeSize, closeSize);
            closeParams.topMargin = closeParams.rightMargin = feedAdView.dp(5.0F);
            closeParams.gravity = 53;
            if (feedAdView.closeListener == null) {
                feedAdView.closeListener = new CloseClickListener(feedAdView);
            }
            if (!holderManager.isLoadEnabled() || !holderManager.isCloseDisabled(9)) {
                closeView.setOnClickListener(feedAdView.closeListener);
            }
            feedAdView.addView(closeView, closeParams);
        } else {
            int padding = feedAdView.dp(4.0F);
            int closeSize = feedAdView.dp(16.0F);
            View closeView = new CloseIconView(feedAdView.getContext());
            closeView.setPadding(padding, padding, padding, padding);
            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeSize, closeSize);
            closeParams.topMargin = closeParams.rightMargin = feedAdView.dp(5.0F);
            closeParams.gravity = 53;
            if (feedAdView.closeListener == null) {
                feedAdView.closeListener = new CloseClickListener(feedAdView);
            }
            closeView.setOnClickListener(feedAdView.closeListener);
            feedAdView.addView(closeView, closeParams);
        }
        adManager.pendingAd = mMFeedAd;
        adManager.popup = new AdPopup(activity, popupWidth, popupHeight);
        AdPopup popup = adManager.popup;
        popup.contentView = feedAdView;
        feedAdView.setDragListener(popup.dragListener);
        popup.setContentView(popup.contentView);
        // default position: near the right edge, a quarter down the visible frame
        if (popup.x < 0 || popup.y < 0) {
            Rect rect = new Rect();
            popup.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int width = rect.width();
            int height = rect.height();
            DisplayMetrics metrics = new DisplayMetrics();
            popup.activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int frameWidth = width <= 0 ? metrics.widthPixels : width;
            popup.y = (height <= 0 ? metrics.heightPixels : height) / 4;
            popup.x = frameWidth - ut.ۯ(popup.activity, 14.0F) - ut.ۯ(popup.activity, 65.0F);
        }
        popup.showAtLocation(popup.activity.getWindow().getDecorView(), 51, popup.x, popup.y);
        adManager.feedView = feedAdView;
    }

    @Override
    public void onFeedAdLoadError(MMAdError mMAdError) {
        AdManager.reportResult(adManager, callback, 3);
        adManager.reportFeedError(activity, adType, ut.ջ(new byte[]{}, new byte[]{}), slotId, 3, AdErrorFormatter.format(mMAdError, ""));
    }
}
