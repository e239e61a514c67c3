package com.valrator.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Reads images off the main thread and sets them on their views on it; a failed read leaves the view.
public class ImageFetcher {
    private static ImageFetcher instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor executor = Executors.newFixedThreadPool(2);

    public static synchronized ImageFetcher get(Context context) {
        if (instance == null) {
            instance = new ImageFetcher();
        }
        return instance;
    }

    public void load(ImageView view, String url) {
        executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    mainHandler.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
            }
        });
    }
}
