/*
 * Wraps the inflated fragment_teachme layout so a fragment gets typed access to its menu button,
 * no-data text and view pager. The inflate and bind overloads all lead to the constructor, either
 * through bind, which first checks the root's layout marker, or through DataBindingUtil. The
 * constructor takes the three views and the root from the slots mapBindings fills and then marks
 * the binding dirty with invalidateAll. Later calls only move mDirtyFlags between set and clear:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under the
 * binding's lock.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_teachme: a root LinearLayout with the menu button, the no-data text
 * and the pager. It has no variables, so its only binding state is the dirty flag.
 */
public class FragmentTeachmeBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included bound layouts for mapBindings to handle.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned explicitly because a static final field must be set exactly once in the static
        // initializer.
        sIncludes = null;
        // Slots follow the views' order in the layout; the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuBtn, 1);
        sViewsWithIds.put(R.id.nodata, 2);
        // The pager takes slot 3, the largest index, so the array passed to mapBindings holds four
        // entries.
        sViewsWithIds.put(R.id.teachMePager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView menuBtn;
    @NonNull
    public final android.widget.TextView nodata;
    @NonNull
    public final android.support.v4.view.ViewPager teachMePager;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentTeachmeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, so nothing can trigger onFieldChange.
        super(bindingComponent, root, 0);
        // 4 is the highest slot (3) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.menuBtn = (android.widget.ImageView) bindings[1];
        this.nodata = (android.widget.TextView) bindings[2];
        // If the layout declares some other class for teachMePager, this cast throws a
        // ClassCastException while the binding is being constructed.
        this.teachMePager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Leaves the binding pending and asks for a rebind once all three fields and the root tag
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the binding's single flag bit; any nonzero value marks it as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings and again after every
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false since the super call registered zero observable fields.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once this runs, hasPendingBindings returns false until something calls invalidateAll
            // again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTeachmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeachmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so bind sees the layout's own root view and its
        // marker tag.
        return bind(inflater.inflate(R.layout.fragment_teachme, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTeachmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeachmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, adding it when attachToRoot is true, and
        // constructs this binding for the result.
        return android.databinding.DataBindingUtil.<FragmentTeachmeBinding>inflate(inflater, R.layout.fragment_teachme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeachmeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeachmeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, a view with no tag, or a root this class has already bound
        // fails here, because the constructor nulls the marker tag.
        if (!"layout/fragment_teachme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeachmeBinding(bindingComponent, view);
    }
}
