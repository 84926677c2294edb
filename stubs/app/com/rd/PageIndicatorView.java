// Stand-in for PageIndicatorView (com.rd): draws one dot per page of the ViewPager named by
// app:piv_viewPager, the current page's dot highlighted, following page and adapter changes.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.oblelia.R;

public class PageIndicatorView extends View {

    /**
     * These dot colours are fixed in this stub, whereas the library's PageIndicatorView takes them
     * from the piv_selectedColor and piv_unselectedColor attributes and lets them be changed
     * through setters.
     */
    private static final int UNSELECTED_COLOR = 0xFFA9A9A9;

    private static final int SELECTED_COLOR = 0xFFF5303A;

    private final int viewPagerId;

    private final float radius;

    private final float spacing;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;

    private PagerAdapter adapter;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            setAdapter(newAdapter);
        }
    };

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only piv_viewPager is read here; the library's view also reads attributes such as
        // piv_radius, piv_padding and piv_animationType, which this stub ignores in favour of the
        // fixed radius and spacing below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        viewPagerId = a.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, View.NO_ID);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
    }

    /**
     * The number of dots: the page count of the followed ViewPager's adapter.
     */
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * The highlighted dot: the followed ViewPager's current page.
     */
    public int getSelection() {
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    // The ViewPager is looked up among the ancestors' descendants, nearest ancestor first.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPagerId == View.NO_ID) {
            return;
        }
        ViewParent parent = getParent();
        while (parent instanceof View && viewPager == null) {
            View found = ((View) parent).findViewById(viewPagerId);
            if (found instanceof ViewPager) {
                viewPager = (ViewPager) found;
            }
            parent = parent.getParent();
        }
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            viewPager.addOnAdapterChangeListener(adapterChangeListener);
            setAdapter(viewPager.getAdapter());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            setAdapter(null);
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    private void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    // The row of dots is centred in the view.
    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        int selection = getSelection();
        float rowWidth = count * 2 * radius + Math.max(0, count - 1) * spacing;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
