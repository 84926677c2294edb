/*
 * Wraps the inflated redeem catalogue list item layout so callers reach its button, image and text
 * views through final fields instead of view lookups. The bind methods, and the inflate overloads
 * that take no parent, check the root's layout tag and then run the constructor. The constructor
 * maps the tree once into a nine-slot array: slot 0 holds the tagged root and slots 1 to 8 hold
 * the views named in the static ID table. The layout binds no variables or observables, so the
 * dirty flag only records that a rebind is pending.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.R;

public class RedeemCatalogueListItemBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view ID maps to a fixed slot in the array built by mapBindings, and the constructor
     * casts each slot to its field's widget type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView or;
    @NonNull
    public final TextView or1;
    @NonNull
    public final TextView points1;
    @NonNull
    public final TextView points2;
    @NonNull
    public final TextView points3;
    @NonNull
    public final TextView textViewItemName;
    /**
     * Read and written only under the lock on this, and nonzero whenever a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must stay in step with the constructor's casts. For example, R.id.or
        // maps to 4, so bindings[4] is cast to TextView for the field or.
        sViewsWithIds.put(R.id.itemImage, 1);
        sViewsWithIds.put(R.id.textViewItemName, 2);
        sViewsWithIds.put(R.id.points1, 3);
        sViewsWithIds.put(R.id.or, 4);
        sViewsWithIds.put(R.id.points2, 5);
        sViewsWithIds.put(R.id.or1, 6);
        sViewsWithIds.put(R.id.points3, 7);
        sViewsWithIds.put(R.id.addToCartButton, 8);
    }

    public RedeemCatalogueListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit dirty, and the constructor's last call, invalidateAll(), narrows
        // it to 1.
        this.mDirtyFlags = -1;
        // The count is 9, the root plus the eight IDs in the table, so adding an ID without
        // raising it leaves the new slot out of range.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addToCartButton = (Button) bindings[8];
        this.itemImage = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the layout tag means a later bind() on this same view finds null, fails the tag
        // check and throws.
        this.rootLayout.setTag(null);
        this.or = (TextView) bindings[4];
        this.or1 = (TextView) bindings[6];
        this.points1 = (TextView) bindings[3];
        this.points2 = (TextView) bindings[5];
        this.points3 = (TextView) bindings[7];
        this.textViewItemName = (TextView) bindings[2];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the framework to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock so a call from another thread cannot interleave with
            // executeBindings resetting it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions in this layout write to
            // the views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RedeemCatalogueListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemCatalogueListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent, so the root's XML layout params are
        // resolved for that parent, and it attaches the view only when attachToRoot is true.
        return DataBindingUtil.<RedeemCatalogueListItemBinding>inflate(inflater, R.layout.redeem_catalogue_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RedeemCatalogueListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemCatalogueListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's XML layout params are not
        // applied against any container.
        return bind(inflater.inflate(R.layout.redeem_catalogue_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static RedeemCatalogueListItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemCatalogueListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null tag fails this equals check and reaches the exception, whose message then shows
        // "null".
        if ("layout/redeem_catalogue_list_item_0".equals(view.getTag())) {
            return new RedeemCatalogueListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because no observable fields are registered, so nothing triggers a rebind.
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable id as accepted but stores nothing, since no field holds it.
        return true;
    }
}
