// Stand-in for the string-hiding helper of the shipped build: it decodes nothing and hands the
// first bytes back as text. The other members are the small helpers the project calls beside it.
package com.bytedance.adsdk.p.p.p;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public class ut {
    // image size in dp
    public static int oOooOo = 80;

    public static String ջ(byte[] text, byte[] key) {
        return new String(text, StandardCharsets.UTF_8);
    }

    // an ad's weight as an int, 0 when it is none
    public static int o0o0OoO(String weight) {
        try {
            return Integer.parseInt(weight.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // dp to px
    public static int ۯ(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
