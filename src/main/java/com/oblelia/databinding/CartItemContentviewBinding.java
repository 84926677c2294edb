/*
 * Wraps one cart row layout: it holds image, text and container views for the product image, name,
 * quantity with minus and plus controls, selection option, and delete. A static id-to-slot table
 * drives mapBindings in the constructor, and each field is cast from its slot in the resulting
 * array. The inflate overloads either go through DataBindingUtil or inflate the layout directly
 * and hand it to bind, which checks the root tag before constructing. No values are bound, so the
 * dirty flag only records whether a pass of executeBindings is still due.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.R;

public class CartItemContentviewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Registers the eight id-bearing views in slots 1 to 8; each field in the constructor must
     * read the same slot it is registered under here, so the two lists have to change together.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgMinus;
    @NonNull
    public final ImageView imgPlus;
    @NonNull
    public final ImageView imgProductImage;
    @NonNull
    public final LinearLayout layoutQuantity;
    /**
     * Nonzero means a rebind is pending: -1 before the constructor finishes, 1 after
     * invalidateAll, and 0 once executeBindings has run.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView textViewItemName;
    @NonNull
    public final TextView textViewQuantity;
    @NonNull
    public final TextView textViewSelectionOption;

    static {
        viewsWithIds.put(R.id.imgProductImage, 1);
        viewsWithIds.put(R.id.textViewItemName, 2);
        viewsWithIds.put(R.id.layout_quantity, 3);
        viewsWithIds.put(R.id.imgMinus, 4);
        viewsWithIds.put(R.id.textViewQuantity, 5);
        viewsWithIds.put(R.id.imgPlus, 6);
        viewsWithIds.put(R.id.textViewSelectionOption, 7);
        viewsWithIds.put(R.id.imgDelete, 8);
    }

    public CartItemContentviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count is 9 because the root takes slot 0 and the highest registered slot is 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.imgDelete = (ImageView) bindings[8];
        this.imgMinus = (ImageView) bindings[4];
        this.imgPlus = (ImageView) bindings[6];
        this.imgProductImage = (ImageView) bindings[1];
        this.layoutQuantity = (LinearLayout) bindings[3];
        this.rootView = (RelativeLayout) bindings[0];
        // mapBindings has already consumed the root's layout tag, so it is cleared here; a later
        // bind on this view then fails the tag check.
        this.rootView.setTag(null);
        this.textViewItemName = (TextView) bindings[2];
        this.textViewQuantity = (TextView) bindings[5];
        this.textViewSelectionOption = (TextView) bindings[7];
        setRootTag(root);
        // Sets the flag and requests a rebind, so one executeBindings pass is scheduled even
        // though it binds nothing.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
     * Returning false tells the base class that no change needs a rebind; this binding observes no
     * fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CartItemContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartItemContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the row to root when attachToRoot is true and returns the
        // binding it builds for this layout id.
        return (CartItemContentviewBinding) DataBindingUtil.inflate(inflater, R.layout.cart_item_contentview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CartItemContentviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartItemContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so layout attributes that need a
        // parent's LayoutParams are not applied before bind checks the tag.
        return bind(inflater.inflate(R.layout.cart_item_contentview, null, false), bindingComponent);
    }

    @NonNull
    public static CartItemContentviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartItemContentviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/cart_item_contentview_0".equals(view.getTag())) {
            return new CartItemContentviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
