// Stand-in for Crystal Range Seekbar's CrystalRangeSeekbar: a bar with two thumbs selecting a
// whole-number range between a minimum and a maximum. As in the library, the setters only store
// values and apply() moves the thumbs to the start values; a drag reports the range to the change
// listener as it moves and to the final-value listener on release.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View {

    private float minValue = 0;

    private float maxValue = 100;

    private float minStartValue = 0;

    private float maxStartValue = 100;

    // Thumb positions as percentages (0-100) of the bar
    private double normalizedMinValue = 0;

    private double normalizedMaxValue = 100;

    private int barColor = 0xFFC6C6C6;

    private int barHighlightColor = 0xFF0096FF;

    private final float thumbRadius;

    private final float barHeight;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;

    private OnRangeSeekbarFinalValueListener onRangeSeekbarFinalValueListener;

    private Boolean draggingMin;

    /**
     * Layout attributes reach only the View superclass, so bounds, start values and colours come
     * solely from the setters, whereas the library also reads them from its own XML attributes.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        barHeight = 4 * density;
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setBarColor(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public CrystalRangeSeekbar setBarHighlightColor(int barHighlightColor) {
        this.barHighlightColor = barHighlightColor;
        return this;
    }

    /**
     * Moves the thumbs to the start values (kept inside the bounds) and reports the range.
     */
    public void apply() {
        normalizedMaxValue = clamp(toNormalized(maxStartValue), 0, 100);
        normalizedMinValue = clamp(toNormalized(minStartValue), 0, normalizedMaxValue);
        invalidate();
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    /**
     * Reports the current range to the new listener at once, as the library does.
     */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        onRangeSeekbarChangeListener = listener;
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        onRangeSeekbarFinalValueListener = listener;
    }

    public Number getSelectedMinValue() {
        return toValue(normalizedMinValue);
    }

    public Number getSelectedMaxValue() {
        return toValue(normalizedMaxValue);
    }

    private Integer toValue(double normalized) {
        return (int) Math.round(minValue + normalized / 100 * (maxValue - minValue));
    }

    private double toNormalized(float value) {
        return maxValue == minValue ? 0 : (value - minValue) / (maxValue - minValue) * 100;
    }

    private static double clamp(double value, double low, double high) {
        return Math.max(low, Math.min(high, value));
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    private float thumbX(double normalized) {
        return (float) (barLeft() + normalized / 100 * barWidth());
    }

    // Down picks the nearer thumb; a thumb cannot pass the other one.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        double normalized = barWidth() <= 0 ? 0 : clamp((event.getX() - barLeft()) / barWidth() * 100, 0, 100);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(normalized - normalizedMinValue) < Math.abs(normalized - normalizedMaxValue)
                        || (normalized < normalizedMinValue);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(normalized);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingMin != null) {
                    moveThumb(normalized);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingMin != null) {
                    moveThumb(normalized);
                    draggingMin = null;
                    if (onRangeSeekbarFinalValueListener != null) {
                        onRangeSeekbarFinalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(double normalized) {
        if (draggingMin) {
            normalizedMinValue = Math.min(normalized, normalizedMaxValue);
        } else {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue);
        }
        invalidate();
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = thumbX(normalizedMinValue);
        float maxX = thumbX(normalizedMaxValue);
        paint.setColor(barColor);
        canvas.drawRect(barLeft(), y - barHeight / 2, barLeft() + barWidth(), y + barHeight / 2, paint);
        paint.setColor(barHighlightColor);
        canvas.drawRect(minX, y - barHeight / 2, maxX, y + barHeight / 2, paint);
        canvas.drawCircle(minX, y, thumbRadius, paint);
        canvas.drawCircle(maxX, y, thumbRadius, paint);
    }
}
