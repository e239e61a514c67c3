package com.valrator.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.StandInAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final AdManager manager = AdManager.AdManagerHolder.instance;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> codes = new ArrayList<>();

    @After
    public void tearDown() {
        if (manager.currentAd != null) {
            manager.currentAd.onDestroy();
        }
        manager.currentAd = null;
        manager.checkExpiry = false;
        StandInAd.validMillis = 30 * 60 * 1000;
    }

    static void tap(Dialog dialog) {
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void interstitialReportsShownClickAndClose() {
        manager.lastClosedTime = 0;
        manager.showInterstitialAd(activity, "pos", "slot", codes::add);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Collections.singletonList(1), codes);
        tap(dialog);
        assertEquals(Arrays.asList(1, 4), codes);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 4, 2), codes);
        assertTrue(manager.lastClosedTime > 0);
    }

    @Test
    public void emptySlotFails() {
        manager.showInterstitialAd(activity, "pos", "", codes::add);

        assertEquals(Collections.singletonList(3), codes);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void expiredAdFailsAndIsNotShown() {
        manager.checkExpiry = true;
        StandInAd.validMillis = 0;
        manager.showInterstitialAd(activity, "pos", "slot", codes::add);

        assertEquals(Collections.singletonList(3), codes);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(manager.currentAd);
    }

    @Test
    public void secondLoadDestroysTheFirstAd() {
        manager.showInterstitialAd(activity, "pos", "slot", codes::add);
        Dialog first = ShadowDialog.getLatestDialog();
        manager.showInterstitialAd(activity, "pos", "slot2", codes::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(1, 1), codes);
    }
}
