package com.valrator.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {
    private final FullScreenAdController controller = new FullScreenAdController(RuntimeEnvironment.getApplication());

    private void initAndWait() throws InterruptedException {
        controller.init();
        CountDownLatch done = new CountDownLatch(1);
        controller.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void initRunsOnce() throws InterruptedException {
        AdSdkState.initializedPackage = null;
        AdAvailability.state = 0;

        initAndWait();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), AdSdkState.initializedPackage);
        assertEquals(AdAvailability.READY, AdAvailability.state);

        AdAvailability.state = 0;
        initAndWait();
        assertEquals(0, AdAvailability.state);
    }
}
