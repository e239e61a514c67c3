package com.valrator.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.adsdk.p.p.p.ut;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final FullScreenAdController controller = new FullScreenAdController(app);

    private String getConfig(String key) throws InterruptedException {
        List<String> results = new ArrayList<>();
        controller.getConfig(key, results::add);
        Waits.until(() -> !results.isEmpty());
        return results.get(0);
    }

    private void serve(String key, String text) throws Exception {
        Files.write(new File(folder.getRoot(), key).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void fetchedConfigReachesTheCallbackAndServesAsFallback() throws Exception {
        controller.configUrl = folder.getRoot().toURI().toString();
        serve("game", "{\"level\":3}");

        assertEquals("{\"level\":3}", getConfig("game"));
        Waits.until(() -> !controller.defaultConfig.fallbackConfig("game").isEmpty());

        new File(folder.getRoot(), "game").delete();
        assertEquals("{\"level\":3}", getConfig("game"));
    }

    @Test
    public void cachedConfigIsServedWithoutFetchUntilItExpires() throws Exception {
        controller.configUrl = folder.getRoot().toURI().toString();
        // the control keys stay hidden: the cache flag, and with the stand-in helper the expiry (1 s) too
        String cached = new JSONObject().put(ut.ջ(new byte[]{}, new byte[]{}), 1).put("level", 4).toString();
        serve("game", cached);

        assertEquals(cached, getConfig("game"));
        Waits.until(() -> !controller.configStore.fallbackConfig("game").isEmpty());
        serve("game", "{\"level\":5}");
        assertEquals("{\"level\":4}", getConfig("game"));

        Thread.sleep(1100);
        assertEquals("{\"level\":5}", getConfig("game"));
    }
}
