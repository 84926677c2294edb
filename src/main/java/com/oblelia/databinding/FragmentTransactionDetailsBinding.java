/*
 * Holds direct references to the eight named views of the transaction-details layout and its root
 * LinearLayout, all found in one pass over the view tree. bind checks the root's layout tag, then
 * the constructor maps each view by its slot number. Each inflate overload either goes through
 * bind or lets DataBindingUtil inflate and bind. A dirty-flag word, read and written under the
 * instance lock, is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_transaction_details: one redemption's details and the back button.
 */
public class FragmentTransactionDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Null means the layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot that mapBindings fills; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout from top to bottom; the constructor casts use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.redemptionOrderNumber, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.vehicleNo, 5);
        sViewsWithIds.put(R.id.quantity, 6);
        sViewsWithIds.put(R.id.totalCash, 7);
        sViewsWithIds.put(R.id.totalPoints, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView quantity;
    @NonNull
    public final android.widget.TextView redemptionOrderNumber;
    @NonNull
    public final android.widget.TextView totalCash;
    @NonNull
    public final android.widget.TextView totalPoints;
    @NonNull
    public final android.widget.TextView vehicleNo;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentTransactionDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        // 9 is the highest slot (8) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must match the slot given in the static block; a swapped number would cast the
        // wrong view and throw ClassCastException.
        this.back = (android.widget.ImageView) bindings[1];
        this.date = (android.widget.TextView) bindings[3];
        this.desc = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker that bind checked, before setRootTag puts this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.quantity = (android.widget.TextView) bindings[6];
        this.redemptionOrderNumber = (android.widget.TextView) bindings[2];
        this.totalCash = (android.widget.TextView) bindings[7];
        this.totalPoints = (android.widget.TextView) bindings[8];
        this.vehicleNo = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the flag and asks for a rebind, so hasPendingBindings is true until that rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is guarded by the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and the 0x1 from invalidateAll both count as pending; only
            // executeBindings brings the value back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, including ids this layout never declares.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together, so a concurrent invalidateAll is either taken here
        // or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes get no LayoutParams from a
        // container.
        return bind(inflater.inflate(R.layout.fragment_transaction_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTransactionDetailsBinding>inflate(inflater, R.layout.fragment_transaction_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransactionDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag, and an untagged view
        // fails the same way, so only this layout's root gets through.
        if (!"layout/fragment_transaction_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransactionDetailsBinding(bindingComponent, view);
    }
}
