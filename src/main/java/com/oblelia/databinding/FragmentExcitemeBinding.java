/*
 * Gives typed access to the views of the fragment_exciteme layout: a root LinearLayout plus a menu
 * ImageView, a no-data TextView, a second LinearLayout and a ViewPager. Every inflate and bind
 * overload ends in either bind or DataBindingUtil, which check the root's layout tag and then call
 * the constructor. The constructor looks up each view once through mapBindings and marks the
 * binding dirty. mDirtyFlags is the only mutable state; invalidateAll, hasPendingBindings and
 * executeBindings use it under the instance lock, and a binding pass sets no view values but only
 * clears it.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

public class FragmentExcitemeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so numbering starts at 1, and the constructor reads exciteMeViewPage
        // back from slot 4.
        sViewsWithIds.put(R.id.menuBtn, 1);
        sViewsWithIds.put(R.id.nodata, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.exciteMeViewPage, 4);
    }
    // views
    @NonNull
    public final android.support.v4.view.ViewPager exciteMeViewPage;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView menuBtn;
    @NonNull
    public final android.widget.TextView nodata;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentExcitemeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length 5 is one root slot plus the four ids in sViewsWithIds; a view whose id
        // is not in that table is not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.exciteMeViewPage = (android.support.v4.view.ViewPager) bindings[4];
        this.layout1 = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/fragment_exciteme_0" marker that bind checked, now that the views
        // have been found.
        this.mboundView0.setTag(null);
        this.menuBtn = (android.widget.ImageView) bindings[1];
        this.nodata = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, so a new binding always has one pass
        // pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentExcitemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExcitemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_exciteme, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentExcitemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExcitemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentExcitemeBinding>inflate(inflater, R.layout.fragment_exciteme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExcitemeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExcitemeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_exciteme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExcitemeBinding(bindingComponent, view);
    }
}
