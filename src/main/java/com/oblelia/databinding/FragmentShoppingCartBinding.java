/*
 * Wraps the inflated fragment_shopping_cart layout so a fragment can reach its back button, point
 * balance, cart list, no-record text, bottom bar, quantity, points and cash texts, and proceed
 * button through typed fields. Each inflate overload either inflates and passes the root to bind,
 * which checks the layout tag before constructing, or leaves inflation and construction to
 * DataBindingUtil. The constructor takes the nine views and the root from the slot array that
 * mapBindings fills, then calls invalidateAll. After that the binding keeps only mDirtyFlags,
 * which invalidateAll sets and executeBindings clears, each under a lock on the binding.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_shopping_cart: a root LinearLayout with the point balance, the cart
 * list, the empty-cart text, the totals bar and the proceed button. It has no variables, so its
 * only binding state is the dirty flag.
 */
public class FragmentShoppingCartBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null after the static block because the layout has no included layouts that need
     * bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings fills only this binding's own slots.
        sIncludes = null;
        // Slots follow the views' order in the layout; the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a layout id to an index in the array mapBindings returns; an id absent
        // from the inflated tree leaves that slot null.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.textViewPointBalance, 2);
        sViewsWithIds.put(R.id.itemsInCartRecyclerView, 3);
        sViewsWithIds.put(R.id.textViewNoRecord, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
        sViewsWithIds.put(R.id.textViewTotalQuantity, 6);
        sViewsWithIds.put(R.id.pointsSummary, 7);
        sViewsWithIds.put(R.id.cash, 8);
        // Slot 9 is the largest, which sets the array size of 10 passed to mapBindings below.
        sViewsWithIds.put(R.id.proceed, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout bottomView;
    @NonNull
    public final android.widget.TextView cash;
    @NonNull
    public final android.support.v7.widget.RecyclerView itemsInCartRecyclerView;
    @NonNull
    public final android.widget.TextView pointsSummary;
    @NonNull
    public final android.widget.Button proceed;
    @NonNull
    public final android.widget.TextView textViewNoRecord;
    @NonNull
    public final android.widget.TextView textViewPointBalance;
    @NonNull
    public final android.widget.TextView textViewTotalQuantity;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentShoppingCartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 10 is the highest slot (9) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        // The casts must match the view classes the layout declares; a mismatch throws a
        // ClassCastException here, at construction, rather than later in the fragment.
        this.bottomView = (android.widget.LinearLayout) bindings[5];
        this.cash = (android.widget.TextView) bindings[8];
        this.itemsInCartRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.pointsSummary = (android.widget.TextView) bindings[7];
        this.proceed = (android.widget.Button) bindings[9];
        this.textViewNoRecord = (android.widget.TextView) bindings[4];
        this.textViewPointBalance = (android.widget.TextView) bindings[2];
        this.textViewTotalQuantity = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Runs after setRootTag so the binding is already reachable from its root when the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit this binding uses;
                // either way the flags are nonzero and a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so it never
            // sees a half-updated value.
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
        // Always false because the super call registered zero observable fields, so no field
        // change can reach this method.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this step hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false returns the layout's own root, which is
        // what bind checks for the marker tag.
        return bind(inflater.inflate(R.layout.fragment_shopping_cart, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, the same one the two-argument inflate and
        // the one-argument bind use.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and construction; with attachToRoot true the root is
        // added to the given container.
        return android.databinding.DataBindingUtil.<FragmentShoppingCartBinding>inflate(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the literal's equals so a view with no tag is rejected instead of causing a
        // NullPointerException; the error message includes the tag that was found.
        if (!"layout/fragment_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShoppingCartBinding(bindingComponent, view);
    }
}
