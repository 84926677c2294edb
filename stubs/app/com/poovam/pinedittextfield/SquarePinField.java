// Stand-in for SquarePinField (com.poovam.pinedittextfield): an EditText for a fixed-length code,
// drawn as one square per character. The length is android:maxLength (4 when not given).
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

public class SquarePinField extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int numberOfFields;

    private final float fieldSize;

    private final float gap;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquarePinField(Context context) {
        this(context, null);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The square count comes from android:maxLength (4 when absent), whereas the library reads
        // its own noOfFields attribute.
        numberOfFields = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
        setCursorVisible(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        fieldSize = 48 * density;
        gap = 8 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (numberOfFields * fieldSize + (numberOfFields - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) fieldSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    // The square for the next character is outlined in the highlight colour while focused.
    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float top = getPaddingTop();
        float baseline = top + fieldSize / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < numberOfFields; i++) {
            float left = getPaddingLeft() + i * (fieldSize + gap);
            boxPaint.setColor(isFocused() && i == length ? getHighlightColor() | 0xFF000000 : getCurrentHintTextColor());
            canvas.drawRect(left, top, left + fieldSize, top + fieldSize, boxPaint);
            if (i < length) {
                canvas.drawText(text, i, i + 1, left + fieldSize / 2, baseline, textPaint);
            }
        }
    }
}
