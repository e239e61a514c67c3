// Stand-in for the ad service's image of an ad (the service itself is not rebuilt).
package com.xiaomi.ad.mediation;

public class MMAdImage {
    private final String url;
    private final int width;
    private final int height;

    public MMAdImage(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
