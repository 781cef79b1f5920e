/*
 * Draws a CommonNavigator's page marker as a filled rounded rectangle. It takes the titles'
 * rectangles from onPositionDataProvide and the scroll state from onPageScrolled and
 * onPageSelected. Those callbacks and most setters only store values and invalidate. onDraw then
 * blends the current title's edges toward the next title's by the scroll offset and picks a colour
 * by page.
 */
package com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A rounded line along the bottom edge under the current title. MODE_EXACTLY draws it
 * lineWidth wide, centred on the title; any other mode spans the whole title. While the pages
 * scroll its left edge follows startInterpolator and its right edge endInterpolator.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * mode starts at 0, so unless it is set to this value the line spans its title's full width.
     */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    /**
     * Empty until the first layout hands in the bounds; onDraw draws nothing until then.
     */
    private List<Rect> titleBounds = new ArrayList<>();
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int[] colors = {0xFF000000};
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults are 3 dp tall and 10 dp wide, converted to pixels by screen density.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /**
     * The interpolators are read only in onDraw, and these two setters don't invalidate, so a
     * change shows at the next redraw.
     */
    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /** One colour per page in turn; a single colour serves every page. */
    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    private float left(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() - lineWidth / 2 : title.left;
    }

    private float right(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() + lineWidth / 2 : title.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty() || colors.length == 0) {
            return;
        }
        // Clamping keeps a position past the last title on the last title. On the last page it
        // also makes next the same as current, so the line stays put.
        Rect current = titleBounds.get(Math.min(position, titleBounds.size() - 1));
        Rect next = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        // Example with linear interpolators in full-width mode: current 100..250 and next 250..300
        // at offset 0.5 give l = 100 + 150 × 0.5 = 175 and r = 250 + 50 × 0.5 = 275. In
        // MODE_EXACTLY with lineWidth 30, the centres 175 and 275 give l = 210 and r = 240.
        float l = left(current) + (left(next) - left(current)) * startInterpolator.getInterpolation(positionOffset);
        float r = right(current) + (right(next) - right(current)) * endInterpolator.getInterpolation(positionOffset);
        lineRect.set(l, getHeight() - lineHeight, r, getHeight());
        // The colour follows position, not offset, so it changes at once when position changes.
        // The length check above keeps this modulo from dividing by zero.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
