package com.wc.qmah;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

// The popup's close button: a dark grey disc with a white "x".
public class CloseIconView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CloseIconView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(160, 40, 40, 40));
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(Math.max(1F, w / 10));
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = w - getPaddingRight();
        float bottom = h - getPaddingBottom();
        canvas.drawLine(left, top, right, bottom, paint);
        canvas.drawLine(right, top, left, bottom, paint);
    }
}
