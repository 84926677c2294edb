/*
 * Binds the redeem-me screen's views to typed fields: the menu, e-wallet and cart images, the cart
 * count, a range seek bar, the filter button and the category RecyclerView. Every public entry
 * point ends in the constructor, which fills eight slots through mapBindings and casts them. The
 * slot numbers come from sViewsWithIds, with the root in slot 0. With no variables, the dirty flag
 * is the only state: the constructor sets it through invalidateAll, and executeBindings zeroes it
 * without updating any view.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_redeem_me: a root LinearLayout with the header, the points range
 * filter and the category grid. filterText and holder are looked up by id by its fragment. It has
 * no variables, so its only binding state is the dirty flag.
 */
public class FragmentRedeemMeBinding extends android.databinding.ViewDataBinding {

    /**
     * Null: no included binding layouts, so only direct views are mapped.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the views' order in the layout; the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuBtn, 1);
        sViewsWithIds.put(R.id.eWallet, 2);
        sViewsWithIds.put(R.id.shopCart, 3);
        sViewsWithIds.put(R.id.shopCount, 4);
        sViewsWithIds.put(R.id.rangeSeekbar1, 5);
        sViewsWithIds.put(R.id.btnFilter, 6);
        // Slot 7 is the highest, matching the eight slots the constructor requests.
        sViewsWithIds.put(R.id.recyclerViewCategory, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button btnFilter;
    @NonNull
    public final android.widget.ImageView eWallet;
    @NonNull
    public final android.widget.ImageView menuBtn;
    /**
     * The range seek bar from the crystalrangeseekbar library; the layout must use this exact
     * class at slot 5 or the cast throws.
     */
    @NonNull
    public final com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeSeekbar1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewCategory;
    @NonNull
    public final android.widget.ImageView shopCart;
    @NonNull
    public final android.widget.TextView shopCount;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentRedeemMeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // 8 is the highest slot (7) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The root fills slot 0, so this cast requires a LinearLayout root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.btnFilter = (android.widget.Button) bindings[6];
        this.eWallet = (android.widget.ImageView) bindings[2];
        this.menuBtn = (android.widget.ImageView) bindings[1];
        // Slot 5 holds the seek bar; moving it in the table without updating this index would hand
        // another view to this cast.
        this.rangeSeekbar1 = (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[5];
        this.recyclerViewCategory = (android.support.v7.widget.RecyclerView) bindings[7];
        this.shopCart = (android.widget.ImageView) bindings[3];
        this.shopCount = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Puts the binding in the pending state and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; hasPendingBindings checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so its read is current.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind here.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so an invalidateAll running alongside
        // either is consumed here or stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRedeemMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so XML layout_ attributes on the root are not applied; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_redeem_me, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRedeemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Leaves inflation and construction to DataBindingUtil, which attaches to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentRedeemMeBinding>inflate(inflater, R.layout.fragment_redeem_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedeemMeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedeemMeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or absent tag throws with the found tag in the message.
        if (!"layout/fragment_redeem_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Because the constructor nulls the tag, a repeat bind on the same view fails the check
        // above.
        return new FragmentRedeemMeBinding(bindingComponent, view);
    }
}
