// Stands in for com.lihang.ShadowLayout (the ShadowLayout library, which no registry here serves):
// a frame layout that draws a glow of one colour behind its child. Only what the app calls.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shadowColor = Color.TRANSPARENT;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The glow's colour; it fades out from the child's centre to the layout's edge. */
    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        View child = getChildAt(0);
        float cx = (child.getLeft() + child.getRight()) / 2f;
        float cy = (child.getTop() + child.getBottom()) / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setShader(new RadialGradient(cx, cy, radius, shadowColor,
                shadowColor & 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
