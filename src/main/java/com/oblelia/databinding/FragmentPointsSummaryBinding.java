/*
 * Holds typed references to the points summary views: four total fields, the start and end date
 * texts, the history RecyclerView and the nodata text. All four inflate overloads and both bind
 * overloads funnel into the constructor. The constructor maps the view tree into nine slots and
 * casts each slot to its field. Because there are no variables, the dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state the binding keeps.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_points_summary: the point totals, the date range and the
 * earned-points list. The expiry list and the two date pickers are looked up by id in the fragment.
 */
public class FragmentPointsSummaryBinding extends android.databinding.ViewDataBinding {

    /**
     * No included binding layouts, so mapBindings only visits this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout from top to bottom; the constructor casts use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalBalance, 1);
        sViewsWithIds.put(R.id.pointsEarned, 2);
        sViewsWithIds.put(R.id.pointsLapsing, 3);
        sViewsWithIds.put(R.id.pointsRedeemed, 4);
        sViewsWithIds.put(R.id.startDate, 5);
        sViewsWithIds.put(R.id.endDate, 6);
        sViewsWithIds.put(R.id.transHistoryListView, 7);
        // Slot 8 is the highest, which is why the constructor asks mapBindings for nine slots.
        sViewsWithIds.put(R.id.nodata, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView endDate;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nodata;
    @NonNull
    public final android.widget.TextView pointsEarned;
    @NonNull
    public final android.widget.TextView pointsLapsing;
    @NonNull
    public final android.widget.TextView pointsRedeemed;
    @NonNull
    public final android.widget.TextView startDate;
    @NonNull
    public final android.widget.TextView totalBalance;
    /**
     * Typed as the support-library RecyclerView, so the layout must use that class for slot 7 or
     * the cast fails.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView transHistoryListView;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentPointsSummaryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 9 is the highest slot (8) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Field order is free here; only the slot index must match the entry given to that id in
        // sViewsWithIds.
        this.endDate = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag so that a later bind on this root fails its tag check instead of
        // wrapping the view a second time.
        this.mboundView0.setTag(null);
        this.nodata = (android.widget.TextView) bindings[8];
        this.pointsEarned = (android.widget.TextView) bindings[2];
        this.pointsLapsing = (android.widget.TextView) bindings[3];
        this.pointsRedeemed = (android.widget.TextView) bindings[4];
        this.startDate = (android.widget.TextView) bindings[5];
        this.totalBalance = (android.widget.TextView) bindings[1];
        this.transHistoryListView = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so the new binding reports pending until
        // its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is what hasPendingBindings tests; 0x1 is the only bit set
                // anywhere in the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the lock that the writers also hold, so the flag it reads is current.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored, so none triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed in one locked step, so an invalidateAll that arrives
        // afterwards stays pending; the method then changes no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPointsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPointsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent, then routes the root through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_points_summary, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPointsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPointsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This overload lets DataBindingUtil inflate and construct the binding, attaching to root
        // only when asked.
        return android.databinding.DataBindingUtil.<FragmentPointsSummaryBinding>inflate(inflater, R.layout.fragment_points_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPointsSummaryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPointsSummaryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with a missing or different tag fails here, since equals on the literal gives
        // false for both.
        if (!"layout/fragment_points_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding on every successful call; the constructor clears the tag, so
        // repeating bind on the same view throws.
        return new FragmentPointsSummaryBinding(bindingComponent, view);
    }
}
