// Stand-in for Android Target Tooltip (it.sephiroth.android.library.tooltip): a text bubble shown
// in the activity's window above an anchor view, optionally with an arrow pointing at it, that can
// be hidden or removed.
package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class Tooltip {

    private Tooltip() {
    }

    public enum Gravity {
        TOP
    }

    /**
     * The stand-in does not animate, so it has nothing to configure.
     */
    public static class AnimationBuilder {
    }

    public static class Builder {

        private final int id;

        private View anchor;

        private CharSequence text;

        private int maxWidth;

        private boolean withArrow;

        public Builder(int id) {
            this.id = id;
        }

        /**
         * The bubble is placed above the anchor, TOP being the only gravity.
         */
        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withArrow(boolean withArrow) {
            this.withArrow = withArrow;
            return this;
        }

        /**
         * No overlay is drawn on the anchor in either case.
         */
        public Builder withOverlay(boolean withOverlay) {
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public interface TooltipView {

        void show();

        void hide();

        void remove();

        boolean isShown();

        void setTextColor(int color);

        CharSequence getText();
    }

    /**
     * context must be the activity whose window shows the tooltip.
     */
    public static TooltipView make(Context context, Builder builder) {
        return new TooltipViewImpl(context, builder);
    }

    private static class TooltipViewImpl extends TextView implements TooltipView, ViewTreeObserver.OnPreDrawListener {

        private static final int BUBBLE_COLOR = 0xE6333333;

        private final Builder builder;

        private final float arrowSize;

        private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final Path arrow = new Path();

        private final int[] location = new int[2];

        TooltipViewImpl(Context context, Builder builder) {
            super(context);
            this.builder = builder;
            float density = getResources().getDisplayMetrics().density;
            arrowSize = builder.withArrow ? 8 * density : 0;
            int padding = (int) (8 * density);
            setPadding(padding, padding, padding, padding + (int) arrowSize);
            setText(builder.text);
            setTextColor(Color.WHITE);
            if (builder.maxWidth > 0) {
                setMaxWidth(builder.maxWidth);
            }
            bubblePaint.setColor(BUBBLE_COLOR);
        }

        @Override
        public void show() {
            if (getParent() != null) {
                return;
            }
            ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            getViewTreeObserver().addOnPreDrawListener(this);
        }

        @Override
        public void hide() {
            // In this stub, hide removes the bubble at once, the same as remove; the library
            // instead fades the tooltip out before removing it.
            remove();
        }

        @Override
        public void remove() {
            if (getParent() == null) {
                return;
            }
            getViewTreeObserver().removeOnPreDrawListener(this);
            ((ViewGroup) getParent()).removeView(this);
        }

        // Keeps the bubble centred above the anchor, wherever the anchor has been laid out.
        @Override
        public boolean onPreDraw() {
            builder.anchor.getLocationInWindow(location);
            setTranslationX(location[0] + builder.anchor.getWidth() / 2f - getWidth() / 2f);
            setTranslationY(location[1] - getHeight());
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float bottom = getHeight() - arrowSize;
            canvas.drawRect(0, 0, getWidth(), bottom, bubblePaint);
            if (arrowSize > 0) {
                arrow.reset();
                arrow.moveTo(getWidth() / 2f - arrowSize, bottom);
                arrow.lineTo(getWidth() / 2f + arrowSize, bottom);
                arrow.lineTo(getWidth() / 2f, getHeight());
                arrow.close();
                canvas.drawPath(arrow, bubblePaint);
            }
            super.onDraw(canvas);
        }
    }
}
