/*
 * Wraps the inflated payment layout so callers reach its back image, amount text, card-detail edit
 * texts and pay button as typed fields instead of looking them up. Every inflate and bind path
 * ends in the constructor. The constructor has mapBindings collect the views into the slots that
 * sViewsWithIds assigns, then casts each slot to its field. The dirty flag is the only state:
 * invalidateAll sets it from the constructor, and executeBindings clears it.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_payment: a root LinearLayout with the amount due, the card fields
 * and the pay button. It has no variables, so its only binding state is the dirty flag.
 */
public class FragmentPaymentBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings walks only plain
     * child views.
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
        sViewsWithIds.put(R.id.textViewAmountValue, 2);
        sViewsWithIds.put(R.id.editTextCartNumber, 3);
        sViewsWithIds.put(R.id.editTextExpireDate, 4);
        sViewsWithIds.put(R.id.editTextExpireYear, 5);
        sViewsWithIds.put(R.id.editTextCCVCode, 6);
        sViewsWithIds.put(R.id.edtTextCardHolderName, 7);
        // The slot count passed to mapBindings must stay above the highest slot here, so adding a
        // view means raising that count as well.
        sViewsWithIds.put(R.id.btnPayNow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnPayNow;
    @NonNull
    public final android.widget.EditText editTextCCVCode;
    @NonNull
    public final android.widget.EditText editTextCartNumber;
    @NonNull
    public final android.widget.EditText editTextExpireDate;
    @NonNull
    public final android.widget.EditText editTextExpireYear;
    @NonNull
    public final android.widget.EditText edtTextCardHolderName;
    @NonNull
    public final android.widget.TextView textViewAmountValue;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentPaymentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 9 is the highest slot (8) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slot 0 always holds the root view itself, so this cast needs the layout root to be a
        // LinearLayout or it throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        // The slot number, not the field order, decides which view each cast gets; a slot holding
        // another view type throws here.
        this.btnPayNow = (android.widget.Button) bindings[8];
        this.editTextCCVCode = (android.widget.EditText) bindings[6];
        this.editTextCartNumber = (android.widget.EditText) bindings[3];
        this.editTextExpireDate = (android.widget.EditText) bindings[4];
        this.editTextExpireYear = (android.widget.EditText) bindings[5];
        this.edtTextCardHolderName = (android.widget.EditText) bindings[7];
        this.textViewAmountValue = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding pending and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Gives true for any id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks the binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a later invalidateAll leaves a fresh nonzero
        // flag; no view is updated, because there is nothing to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_payment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself, attaching the result
        // to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentPaymentBinding>inflate(inflater, R.layout.fragment_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This rejects a view not inflated from this layout, including one with no tag, and puts
        // the tag it found into the exception message.
        if (!"layout/fragment_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A second bind on the same root throws, because the constructor cleared the tag this
        // check reads.
        return new FragmentPaymentBinding(bindingComponent, view);
    }
}
