package com.android.gs.mi;

// The game's callback: 1 shown, 2 closed, 3 failed, 4 clicked, 5 video complete.
public interface AdCallback {
    void result(int code);
}
