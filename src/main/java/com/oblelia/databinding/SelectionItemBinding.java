/*
 * Wraps the selection item layout, whose LinearLayout root is exposed as layoutClick and whose
 * single text view is exposed as val. The bind methods, and the inflate overload that takes no
 * parent, verify the root's layout tag before constructing the binding. The constructor maps the
 * tree once into a two-slot array, with the root at slot 0 and val at slot 1. No variables are
 * bound, so executeBindings only clears the pending-rebind flag.
 */
package com.oblelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelia.R;

public class SelectionItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout layoutClick;
    @NonNull
    public final TextView val;
    private long mDirtyFlags;

    static {
        // Null, as the layout includes no other bound layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One entry puts val at slot 1. Slot 0 is the root, which mapBindings finds through its
        // layout tag rather than its ID.
        sViewsWithIds.put(R.id.val, 1);
    }

    public SelectionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits start dirty, and invalidateAll() at the end of the constructor leaves 1.
        this.mDirtyFlags = -1;
        // The count 2 covers the root plus one ID, and it must grow with each entry added to the
        // table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Unlike the popup and list item bindings, the root is public here, so callers can reach
        // the LinearLayout directly as well as through getRoot().
        this.layoutClick = (LinearLayout) bindings[0];
        // Once the tag is cleared, a second bind() on the same view fails the tag check and
        // throws.
        this.layoutClick.setTag(null);
        this.val = (TextView) bindings[1];
        // Links this binding to its root view so the binding can be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so it cannot race with executeBindings clearing it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidation until the next executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing is written to the views, so clearing the flag completes the rebind.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The parent provides layout params, and the view is added to it only when attachToRoot is
        // true.
        return DataBindingUtil.<SelectionItemBinding>inflate(inflater, R.layout.selection_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's XML layout params unresolved and the view
        // detached.
        return bind(inflater.inflate(R.layout.selection_item, null, false), bindingComponent);
    }

    @NonNull
    public static SelectionItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, or none, ends in the exception below.
        if ("layout/selection_item_0".equals(view.getTag())) {
            return new SelectionItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id, and nothing is stored.
        return true;
    }
}
