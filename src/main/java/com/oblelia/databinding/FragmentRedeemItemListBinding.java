/*
 * Gives typed access to the redeem item list views: the back image, category text, e-wallet and
 * cart images, the cart count text and the item RecyclerView. Inflating or binding always ends in
 * the constructor, which maps the tree into seven slots and casts them to the fields. The
 * constructor then stores the binding on the root and calls invalidateAll. A later executeBindings
 * only clears the dirty flag, because nothing is bound to any view.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_redeem_item_list: a root LinearLayout with the header (back,
 * category title, e-wallet, cart and its count) and the item grid. The nodata view is looked up by
 * id by its fragment. It has no variables, so its only binding state is the dirty flag.
 */
public class FragmentRedeemItemListBinding extends android.databinding.ViewDataBinding {

    /**
     * Null, since the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the views' order in the layout; the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.category, 2);
        sViewsWithIds.put(R.id.eWallet, 3);
        sViewsWithIds.put(R.id.shopCart, 4);
        sViewsWithIds.put(R.id.shopCount, 5);
        // Slot 6 is the top entry; the constructor's count of seven covers it plus the root in
        // slot 0.
        sViewsWithIds.put(R.id.recyclerViewItem, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView category;
    @NonNull
    public final android.widget.ImageView eWallet;
    /**
     * The support-library RecyclerView type; the layout must declare that class at this id or the
     * constructor cast throws.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewItem;
    @NonNull
    public final android.widget.ImageView shopCart;
    @NonNull
    public final android.widget.TextView shopCount;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentRedeemItemListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, hence onFieldChange has nothing to do.
        super(bindingComponent, root, 0);
        // 7 is the highest slot (6) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 0 is the root itself, so the layout root must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        this.category = (android.widget.TextView) bindings[2];
        this.eWallet = (android.widget.ImageView) bindings[3];
        // Casts follow field order, but each index comes from the slot table, which is what must
        // stay in step with it.
        this.recyclerViewItem = (android.support.v7.widget.RecyclerView) bindings[6];
        this.shopCart = (android.widget.ImageView) bindings[4];
        this.shopCount = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so the fresh binding is pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers, so it reads the latest flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to observed fields never dirty this binding.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flag in one locked block keeps a concurrent invalidateAll from
        // being lost; no view is then touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRedeemItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and no attaching means the root's layout_ attributes are dropped; bind
        // then validates the tag.
        return bind(inflater.inflate(R.layout.fragment_redeem_item_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRedeemItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does both the inflating and the constructing here, honouring
        // attachToRoot.
        return android.databinding.DataBindingUtil.<FragmentRedeemItemListBinding>inflate(inflater, R.layout.fragment_redeem_item_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedeemItemListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedeemItemListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs, a missing tag included, and reports the tag found.
        if (!"layout/fragment_redeem_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor clears the tag, so calling bind again on the same root fails the check
        // above.
        return new FragmentRedeemItemListBinding(bindingComponent, view);
    }
}
