/*
 * Data-binding class for the contact form layout. Thirteen id'd views get slots 1 to 13 from the
 * static table; the constructor casts them into public fields, and the root LinearLayout is kept
 * privately in slot 0. bind accepts only a root tagged for this layout, and invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit, with no values
 * applied to the views.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_contactus: the contact form. enqType and vehicleNo1PostLogin are
 * tap-to-pick text views; contactUsHint is the TextInputLayout around contactNo, whose hint the
 * fragment changes.
 */
public class FragmentContactusBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so this table stays null.
        sIncludes = null;
        // Slots follow the order of the views in the layout, and the constructor casts use the
        // same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // A view whose id is missing from this table gets no slot and no field in this class.
        sViewsWithIds.put(R.id.menuBtn, 1);
        sViewsWithIds.put(R.id.enqType, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.contactUsHint, 5);
        sViewsWithIds.put(R.id.contactNo, 6);
        sViewsWithIds.put(R.id.vehicleNo, 7);
        sViewsWithIds.put(R.id.vehicleNo1PostLogin, 8);
        sViewsWithIds.put(R.id.subject, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.checkbox1, 11);
        sViewsWithIds.put(R.id.checkbox2, 12);
        sViewsWithIds.put(R.id.contactUsButton, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox checkbox1;
    @NonNull
    public final android.widget.CheckBox checkbox2;
    @NonNull
    public final android.support.design.widget.TextInputEditText contactNo;
    @NonNull
    public final android.widget.Button contactUsButton;
    @NonNull
    public final android.support.design.widget.TextInputLayout contactUsHint;
    @NonNull
    public final android.support.design.widget.TextInputEditText email;
    @NonNull
    public final android.widget.TextView enqType;
    @NonNull
    public final android.widget.ImageView menuBtn;
    @NonNull
    public final android.support.design.widget.TextInputEditText message;
    @NonNull
    public final android.support.design.widget.TextInputEditText name;
    @NonNull
    public final android.support.design.widget.TextInputEditText subject;
    @NonNull
    public final android.widget.EditText vehicleNo;
    @NonNull
    public final android.widget.TextView vehicleNo1PostLogin;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentContactusBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields with the base class.
        super(bindingComponent, root, 0);
        // 14 is the highest slot (13) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Each cast assumes the widget type at that slot; CheckBox, TextInputEditText,
        // TextInputLayout and the rest must match the layout, or construction throws
        // ClassCastException.
        this.checkbox1 = (android.widget.CheckBox) bindings[11];
        this.checkbox2 = (android.widget.CheckBox) bindings[12];
        this.contactNo = (android.support.design.widget.TextInputEditText) bindings[6];
        this.contactUsButton = (android.widget.Button) bindings[13];
        this.contactUsHint = (android.support.design.widget.TextInputLayout) bindings[5];
        this.email = (android.support.design.widget.TextInputEditText) bindings[4];
        this.enqType = (android.widget.TextView) bindings[2];
        this.menuBtn = (android.widget.ImageView) bindings[1];
        this.message = (android.support.design.widget.TextInputEditText) bindings[10];
        this.name = (android.support.design.widget.TextInputEditText) bindings[3];
        this.subject = (android.support.design.widget.TextInputEditText) bindings[9];
        // vehicleNo is a plain EditText while the other text inputs are TextInputEditText, so its
        // cast differs.
        this.vehicleNo = (android.widget.EditText) bindings[7];
        this.vehicleNo1PostLogin = (android.widget.TextView) bindings[8];
        // Stores this binding on the root, so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is never a change to report, so the result is false.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so an invalidateAll running alongside is either consumed
        // here or stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag is checked before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.fragment_contactus, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this class for it and attaches it to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentContactusBinding>inflate(inflater, R.layout.fragment_contactus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContactusBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactusBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Also fails when the view has no tag at all, because equals(null) is false.
        if (!"layout/fragment_contactus_0".equals(view.getTag())) {
            // The message shows the tag that was found, which reads null for a view with no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactusBinding(bindingComponent, view);
    }
}
