/*
 * Data-binding class for the checkout layout. The static table maps fifteen view ids to slots 1 to
 * 15. The constructor asks mapBindings for every slot, casts each view to its widget type and
 * stores it in a public field, while bind rejects views whose tag belongs to another layout. The
 * dirty flag is set on construction and cleared by executeBindings, which applies no values, so
 * callers work with the views through these fields.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_check_out: a root LinearLayout with the cart list, the vehicle,
 * service centre and promo fields, the home-delivery address block and the checkout button. It has
 * no variables, so its only binding state is the dirty flag.
 */
public class FragmentCheckOutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; a view whose id is not in this table gets no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so this stays null.
        sIncludes = null;
        // Slots follow the views' order in the layout; the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here must match the bindings index used in the constructor; changing only
        // one side casts the wrong view.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recyclerViewCart, 2);
        sViewsWithIds.put(R.id.totalPoints, 3);
        sViewsWithIds.put(R.id.editTextPromoCode, 4);
        sViewsWithIds.put(R.id.btnApply, 5);
        sViewsWithIds.put(R.id.editTextVehicleNo, 6);
        sViewsWithIds.put(R.id.lastServiceCenterVisited, 7);
        sViewsWithIds.put(R.id.layoutHomeDelivery, 8);
        sViewsWithIds.put(R.id.address1, 9);
        sViewsWithIds.put(R.id.editTextPostalCode, 10);
        sViewsWithIds.put(R.id.editTextMobileNo, 11);
        sViewsWithIds.put(R.id.editTextDeliveryTime, 12);
        sViewsWithIds.put(R.id.editTextWeekend, 13);
        sViewsWithIds.put(R.id.editTextSpecialInstruction, 14);
        sViewsWithIds.put(R.id.btnCheckOut, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText address1;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.Button btnCheckOut;
    @NonNull
    public final android.widget.EditText editTextDeliveryTime;
    @NonNull
    public final android.widget.EditText editTextMobileNo;
    @NonNull
    public final android.widget.EditText editTextPostalCode;
    @NonNull
    public final android.widget.EditText editTextPromoCode;
    @NonNull
    public final android.widget.EditText editTextSpecialInstruction;
    @NonNull
    public final android.widget.EditText editTextVehicleNo;
    @NonNull
    public final android.widget.EditText editTextWeekend;
    @NonNull
    public final android.widget.EditText lastServiceCenterVisited;
    @NonNull
    public final android.widget.LinearLayout layoutHomeDelivery;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewCart;
    @NonNull
    public final android.widget.TextView totalPoints;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentCheckOutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, so onFieldChange never has one to report.
        super(bindingComponent, root, 0);
        // 16 is the highest slot (15) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Each cast assumes the widget type at that slot; a mismatch throws ClassCastException
        // while the binding is built.
        this.address1 = (android.widget.EditText) bindings[9];
        this.back = (android.widget.ImageView) bindings[1];
        this.btnApply = (android.widget.Button) bindings[5];
        this.btnCheckOut = (android.widget.Button) bindings[15];
        this.editTextDeliveryTime = (android.widget.EditText) bindings[12];
        this.editTextMobileNo = (android.widget.EditText) bindings[11];
        this.editTextPostalCode = (android.widget.EditText) bindings[10];
        this.editTextPromoCode = (android.widget.EditText) bindings[4];
        this.editTextSpecialInstruction = (android.widget.EditText) bindings[14];
        this.editTextVehicleNo = (android.widget.EditText) bindings[6];
        this.editTextWeekend = (android.widget.EditText) bindings[13];
        this.lastServiceCenterVisited = (android.widget.EditText) bindings[7];
        // Cast to LinearLayout, unlike the EditText fields around it, because this slot holds a
        // container.
        this.layoutHomeDelivery = (android.widget.LinearLayout) bindings[8];
        // This class sets no adapter or layout manager on the RecyclerView.
        this.recyclerViewCart = (android.support.v7.widget.RecyclerView) bindings[2];
        this.totalPoints = (android.widget.TextView) bindings[3];
        // Stores this binding on the root, so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Marks the binding pending and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with the single bit in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings, which is always
            // the case just after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable field there is no change to report, so no rebind is triggered.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear share one lock, so an invalidateAll that runs between them cannot
        // be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag is checked before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.fragment_check_out, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this class for it and attaches it to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentCheckOutBinding>inflate(inflater, R.layout.fragment_check_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCheckOutBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckOutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For example, a view inflated from another layout carries that layout's tag, so this
        // throws a RuntimeException whose message shows the tag it found.
        if (!"layout/fragment_check_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckOutBinding(bindingComponent, view);
    }
}
