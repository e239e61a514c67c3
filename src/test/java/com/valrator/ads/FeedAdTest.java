package com.valrator.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wc.qmah.CloseIconView;
import com.xiaomi.ad.mediation.feedad.FeedAdLoader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final AdManager manager = AdManager.AdManagerHolder.instance;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> codes = new ArrayList<>();

    @After
    public void tearDown() {
        manager.resetPopup();
        manager.clearPendingState();
        manager.isClickHandled = false;
        manager.loadEnabled = false;
        manager.closeDisabledMask = 0;
        AdStyle.smallClose = false;
        FeedAdLoader.imageUrl = null;
    }

    private View closeButton() {
        return manager.feedView.getChildAt(manager.feedView.getChildCount() - 1);
    }

    @Test
    public void popupShowsTheAdAndReportsShownClickAndClose() throws Exception {
        File image = folder.newFile("ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FeedAdLoader.imageUrl = image.toURI().toString();

        manager.showFeedAd(activity, "pos", "slot", codes::add);

        assertTrue(manager.popup.isShowing());
        assertEquals(Arrays.asList(1, 12), codes);
        ImageView imageView = (ImageView) ((ViewGroup) manager.feedView.getChildAt(0)).getChildAt(0);
        Waits.until(() -> imageView.getDrawable() != null);

        manager.feedView.performClick();
        assertEquals(Arrays.asList(1, 12, 4), codes);
        assertFalse(manager.popup.isShowing());

        manager.refreshAd();
        assertTrue(manager.popup.isShowing());
        assertTrue(closeButton() instanceof CloseIconView);
        closeButton().performClick();
        assertEquals(Arrays.asList(1, 12, 4, 2), codes);
        assertFalse(manager.popup.isShowing());
    }

    @Test
    public void emptySlotFailsWithoutPopup() {
        manager.showFeedAd(activity, "pos", "", codes::add);

        assertEquals(Collections.singletonList(3), codes);
        assertEquals(null, manager.popup);
    }

    @Test
    public void secondLoadReplacesThePopup() {
        manager.showFeedAd(activity, "pos", "slot", codes::add);
        AdPopup first = manager.popup;
        manager.showFeedAd(activity, "pos", "slot", codes::add);

        assertFalse(first.isShowing());
        assertTrue(manager.popup != first && manager.popup.isShowing());
    }

    @Test
    public void closeButtonSizeAndListenerFollowTheSwitches() {
        manager.showFeedAd(activity, "pos", "slot", codes::add);
        assertEquals(manager.feedView.dp(16F), closeButton().getLayoutParams().width);

        AdStyle.smallClose = true;
        manager.showFeedAd(activity, "pos", "slot", codes::add);
        assertEquals(manager.feedView.dp(11F), closeButton().getLayoutParams().width);
        assertTrue(closeButton().hasOnClickListeners());

        manager.loadEnabled = true;
        manager.closeDisabledMask = 1 << 9;
        manager.showFeedAd(activity, "pos", "slot", codes::add);
        assertFalse(closeButton().hasOnClickListeners());
    }

    @Test
    public void fullLevelAlwaysPassesAndZeroNever() {
        SlotStrategy strategy = new SlotStrategy();
        assertTrue(strategy.isAllowedLevel(100));
        assertFalse(strategy.isAllowedLevel(0));
    }
}
