/*
 * Turns an inflated fragment_ewallet layout into an object with typed view fields. Each inflate
 * overload ends either in bind, which checks the root's string tag before constructing, or in
 * DataBindingUtil.inflate. The constructor then calls mapBindings with sViewsWithIds to fill an
 * array indexed by slot, and casts each slot to its field. The layout has no variables, so the
 * only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under a lock on this instance.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_ewallet: the voucher list and the view shown when the wallet is
 * empty.
 */
public class FragmentEwalletBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list is slot 1 and the empty-wallet text slot 2, as in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ewalletRecyclerview, 1);
        sViewsWithIds.put(R.id.nodata, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView ewalletRecyclerview;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nodata;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentEwalletBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observable field slots, which matches onFieldChange having nothing to
        // react to.
        super(bindingComponent, root, 0);
        // 3 is the highest slot (2) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ewalletRecyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        // Slot 0 is always the root, so a layout whose root is not a LinearLayout throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the string tag is cleared, calling bind() on this same root again fails its tag
        // check, because the tag no longer equals "layout/fragment_ewallet_0".
        this.mboundView0.setTag(null);
        this.nodata = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Replaces the initial -1 with the single bit 0x1 and asks for a rebind, so a new binding
        // reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so scheduling the rebind does not hold this
        // instance's monitor.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // No binding expressions exist, so this only clears the flags; hasPendingBindings returns
        // false afterwards until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached root, which then
        // passes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_ewallet, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentEwalletBinding>inflate(inflater, R.layout.fragment_ewallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEwalletBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEwalletBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here, and the message shows the
        // tag that was actually found.
        if (!"layout/fragment_ewallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEwalletBinding(bindingComponent, view);
    }
}
