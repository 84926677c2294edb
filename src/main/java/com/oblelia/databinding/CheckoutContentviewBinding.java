/*
 * Binds one checkout line layout with an image, item name, quantity and subtotal text views. The
 * static block assigns those ids to slots 1 to 4, and the constructor reads them from the array
 * that mapBindings fills, with the root in slot 0. Static inflate methods either go through
 * DataBindingUtil or inflate without a parent and pass the view to bind, which accepts it only if
 * its root tag matches. Nothing is bound to the views, so the synchronized dirty flag only marks
 * whether a binding pass is still outstanding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelia.R;

public class CheckoutContentviewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slot assignments for mapBindings; the constructor depends on each id keeping its number
     * here.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageView;
    /**
     * -1 at creation, 1 after invalidateAll, 0 after executeBindings; hasPendingBindings treats
     * any nonzero value as pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewItemName;
    @NonNull
    public final TextView textViewQuantity;
    @NonNull
    public final TextView textViewSubTotal;

    static {
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.textViewItemName, 2);
        viewsWithIds.put(R.id.textViewQuantity, 3);
        viewsWithIds.put(R.id.textViewSubTotal, 4);
    }

    public CheckoutContentviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root in 0, then imageView, item name, quantity and subtotal in 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the tag after mapBindings means bind will reject this root if it is passed in
        // again.
        this.rootView.setTag(null);
        this.textViewItemName = (TextView) bindings[2];
        this.textViewQuantity = (TextView) bindings[3];
        this.textViewSubTotal = (TextView) bindings[4];
        // Records this binding on the root view before invalidateAll asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock, after the flag is already set, so the scheduled pass sees it as
        // dirty.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always false, so no field change asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true whatever the id, and keeps no variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        // Reads and resets the flag under the same lock, so hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CheckoutContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns the
        // binding cast to this type.
        return (CheckoutContentviewBinding) DataBindingUtil.inflate(inflater, R.layout.checkout_contentview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CheckoutContentviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.checkout_contentview, null, false), bindingComponent);
    }

    @NonNull
    public static CheckoutContentviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutContentviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a missing one, leads to the exception below, with the tag in the
        // message.
        if ("layout/checkout_contentview_0".equals(view.getTag())) {
            return new CheckoutContentviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
