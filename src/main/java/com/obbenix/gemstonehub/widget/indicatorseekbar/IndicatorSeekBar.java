/*
 * Keeps a float progress between min and max and draws it as a grey track with a blue filled part
 * and thumb near the bottom of the view. Touches go through seekTo, which turns x into a whole
 * number in range and notifies the listener only when that number changes, with the start and stop
 * of a drag reported around it. touching decides whether the indicator text is drawn, and setMin,
 * setMax and setProgress only store values and redraw.
 */
package com.obbenix.gemstonehub.widget.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal slider over whole numbers from min to max. Dragging moves the progress and
 * reports it to the OnSeekChangeListener; setProgress only moves the thumb. While touched, the
 * progress is shown above the thumb in the indicator text format, where "${PROGRESS}" stands
 * for the value.
 */
public class IndicatorSeekBar extends View {
    private static final String PROGRESS = "${PROGRESS}";
    private static final int TRACK_COLOR = 0xFFD7D7D7;
    private static final int PROGRESS_COLOR = 0xFF6990EF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density read once; thumb radius, text size, stroke width and height are given in dp
     * and scaled by it.
     */
    private final float density;
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private String indicatorTextFormat = PROGRESS;
    private OnSeekChangeListener listener;
    private boolean touching;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setMin(float min) {
        this.min = min;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamped to the current range but neither rounded nor reported; getProgress rounds when
        // read.
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setIndicatorTextFormat(String format) {
        this.indicatorTextFormat = format;
        invalidate();
    }

    private float thumbRadius() {
        return 10 * density;
    }

    /**
     * The track is inset by the thumb radius at both ends so the whole thumb stays inside the
     * padding at min and at max.
     */
    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 48dp plus vertical padding unless the parent's spec forces otherwise; the width
        // takes what the parent offers.
        int height = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture once the drag has
                    // begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                touching = true;
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture ends without seeking, so the last value reached by a move is
            // kept.
            case MotionEvent.ACTION_CANCEL:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    seekTo(event.getX());
                }
                touching = false;
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void seekTo(float x) {
        float length = trackEnd() - trackStart();
        // With density 1, width 220 and no padding the track runs from 10 to 210; x 60 gives
        // fraction 0.25, so min 0 and max 100 give 25. Touches past either end clamp to min or
        // max, and a track of no length maps to min.
        float fraction = length <= 0 ? 0 : Math.max(0, Math.min(1, (x - trackStart()) / length));
        float value = Math.round(min + fraction * (max - min));
        if (value != progress) {
            progress = value;
            if (listener != null) {
                listener.onSeeking(new SeekParams(getProgress()));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float range = max - min;
        // An empty or inverted range draws the thumb at the start of the track.
        float fraction = range <= 0 ? 0 : (progress - min) / range;
        float thumbX = trackStart() + fraction * (trackEnd() - trackStart());
        float trackY = getHeight() - getPaddingBottom() - thumbRadius();

        paint.setStrokeWidth(3 * density);
        paint.setColor(TRACK_COLOR);
        canvas.drawLine(trackStart(), trackY, trackEnd(), trackY, paint);
        paint.setColor(PROGRESS_COLOR);
        canvas.drawLine(trackStart(), trackY, thumbX, trackY, paint);
        canvas.drawCircle(thumbX, trackY, thumbRadius(), paint);
        if (touching) {
            String text = indicatorTextFormat.replace(PROGRESS, String.valueOf(getProgress()));
            canvas.drawText(text, thumbX, trackY - thumbRadius() - 6 * density, paint);
        }
    }
}
