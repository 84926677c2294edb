/*
 * Wraps the single-selection dialog layout, exposing its title text and RecyclerView as final
 * fields and keeping the LinearLayout root private. The bind methods, and the inflate overload
 * that takes no parent, require the root's layout tag before constructing the binding. The
 * constructor maps the tree once into a three-slot array, with the root at slot 0, title at slot 1
 * and recyclerView at slot 2. No variables are bound, so the dirty flag only tells the framework
 * whether executeBindings still has to run.
 */
package com.oblelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelia.R;

public class SelectionSingleDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots. The root needs no entry because mapBindings places it at slot
     * 0 through its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 holds the root, which stays private and is reached through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    /**
     * Guarded by the lock on this, and nonzero while a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public SelectionSingleDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty, and the closing invalidateAll() call leaves it at 1.
        this.mDirtyFlags = -1;
        // The count is 3, the root plus two IDs, so a new ID needs this count raised or its slot
        // is out of range.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag means a repeated bind() on the same view throws instead of creating a
        // second binding.
        this.rootLayout.setTag(null);
        // The view with ID recyclerView must be a support-library RecyclerView or this cast throws
        // ClassCastException.
        this.recyclerView = (RecyclerView) bindings[2];
        this.title = (TextView) bindings[1];
        // Records this binding on the root so it can be retrieved from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings through the framework once the flag is set.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings takes to clear the flag.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag finishes the rebind, as no expression writes to the title or the
            // list.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectionSingleDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionSingleDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The parent supplies layout params for the root, and the view is attached to it only if
        // attachToRoot is true.
        return DataBindingUtil.<SelectionSingleDialogBinding>inflate(inflater, R.layout.selection_single_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectionSingleDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionSingleDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent means the root's XML layout params are not applied, and the view is
        // returned detached.
        return bind(inflater.inflate(R.layout.selection_single_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static SelectionSingleDialogBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionSingleDialogBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, including none, falls through to the exception.
        if ("layout/selection_single_dialog_0".equals(view.getTag())) {
            return new SelectionSingleDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because the binding watches no observable fields.
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
