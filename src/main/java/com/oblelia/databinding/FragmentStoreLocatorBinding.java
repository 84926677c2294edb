/*
 * Wraps the store locator screen's inflated view tree so that code reaches its menu button,
 * category strip and content list through typed fields instead of view lookups. Each static
 * inflate and bind method ends in the constructor. The constructor collects the tagged views into
 * slots, copies them into fields and marks the binding dirty. The layout binds no variables or
 * observable fields, so a rebind only clears the dirty flags and writes nothing to the views.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_store_locator. holder is the category strip the fragment fills
 * with item_header views; the map is a nested fragment (R.id.map), not a view field.
 */
public class FragmentStoreLocatorBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order is menuBtn 1, holder 2 and contentRecyclerView 3, as in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuBtn, 1);
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.contentRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView contentRecyclerView;
    @NonNull
    public final android.widget.LinearLayout holder;
    @NonNull
    public final android.widget.ImageView menuBtn;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * single bit 1.
     */
    private long mDirtyFlags = -1;

    public FragmentStoreLocatorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the highest slot (3) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so a second bind call on this same root throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.contentRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.holder = (android.widget.LinearLayout) bindings[2];
        this.menuBtn = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and asks requestRebind to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, and executeBindings clears them
        // under it, so a call from another thread does not lose the update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; there are no expressions to evaluate, so
        // no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent; bind then checks its tag before wrapping it.
        return bind(inflater.inflate(R.layout.fragment_store_locator, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this binding class and can attach the root to the
        // given parent.
        return android.databinding.DataBindingUtil.<FragmentStoreLocatorBinding>inflate(inflater, R.layout.fragment_store_locator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreLocatorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreLocatorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or a root that is already bound here, has a
        // different tag and makes this throw.
        if (!"layout/fragment_store_locator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreLocatorBinding(bindingComponent, view);
    }
}
