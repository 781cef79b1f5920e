/*
 * Keeps a list of colours, one per builder piece, and draws them as equal vertical bands across
 * the view. setColors rebuilds the list from each piece's red, green, blue and white values
 * through Common.calculatingColor with the chip value, then invalidates so the bands are redrawn.
 */
package com.obbenix.gemstonehub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.inuker.bluetooth.library.bean.BuilderPieceBean;
import com.obbenix.gemstonehub.Activity.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * A builder's pieces as a row of equal colour bands, each colour as the chip shows it.
 */
public class GMEFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> colors = new ArrayList<>();

    public GMEFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(List<BuilderPieceBean> pieceBeans, int chip) {
        colors.clear();
        for (BuilderPieceBean p : pieceBeans) {
            colors.add(Common.calculatingColor(p.getRed(), p.getGreen(), p.getBlue(), p.getWhite(), chip));
        }
        invalidate();
    }

    /**
     * Returns the field itself, so changes made through it show on the next draw.
     */
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Band width is the view width over the colour count; 300px with three colours gives bands
        // 0–100, 100–200 and 200–300.
        float w = (float) getWidth() / colors.size();
        for (int i = 0; i < colors.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(i * w, 0, (i + 1) * w, getHeight(), paint);
        }
    }
}
