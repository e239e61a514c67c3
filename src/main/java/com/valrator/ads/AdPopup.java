package com.valrator.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

// The floating window of the feed ad; dragging its content moves it.
public class AdPopup extends PopupWindow {
    public final Activity activity;
    public View contentView;
    public int x = -1;
    public int y = -1;

    public final View.OnTouchListener dragListener = new View.OnTouchListener() {
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = x;
                    startY = y;
                    moved = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    x = startX + (int) (event.getRawX() - downX);
                    y = startY + (int) (event.getRawY() - downY);
                    moved = true;
                    update(x, y, -1, -1);
                    return true;
                default:
                    // a drag ends without a click
                    return moved;
            }
        }
    };

    public AdPopup(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }
}
