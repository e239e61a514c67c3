package com.valrator.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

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
public class FullScreenVideoTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FullScreenAdController controller = new FullScreenAdController(activity);
    private final List<Integer> codes = new ArrayList<>();

    @After
    public void tearDown() {
        AdManager.AdManagerHolder.instance.enabledTypeMask = 0;
    }

    private void tapTwiceAndClose() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        InterstitialAdTest.tap(dialog);
        InterstitialAdTest.tap(dialog);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 4, 2), codes);
    }

    @Test
    public void primaryVideoReportsShownClickOnceAndClose() {
        controller.showFullScreenVideo(activity, "pos", "code", codes::add);

        tapTwiceAndClose();
    }

    @Test
    public void secondaryVideoReportsShownClickOnceAndCloseClearsIt() {
        controller.showSecondaryVideo(activity, "pos", "code", codes::add);

        tapTwiceAndClose();
        assertNull(controller.secondaryVideoAd);
    }

    @Test
    public void emptyCodeIdFails() {
        controller.showFullScreenVideo(activity, "pos", "", codes::add);

        assertEquals(Collections.singletonList(3), codes);
    }

    @Test
    public void preferCachedFailsTheVideoWithoutShowingIt() {
        controller.preferCached = true;
        AdManager.AdManagerHolder.instance.enabledTypeMask = 1 << 2;
        controller.showFullScreenVideo(activity, "pos", "code", codes::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(3), codes);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
