// Stand-in for the video ad service's loader (the service itself is not rebuilt): a non-empty code
// id gets one ad made from the request, an empty one the load error.
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

public class VideoAdLoader {
    public interface Listener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public static void loadFullScreenVideoAd(String codeId, Listener listener) {
        if (TextUtils.isEmpty(codeId)) {
            listener.onError(-100, "empty code id");
        } else {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(codeId));
        }
    }
}
