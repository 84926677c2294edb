/*
 * Data-binding class for the change-password layout. bind checks the root's marker tag, then the
 * constructor maps the root LinearLayout and four id'd views by slot into fields, the four id'd
 * views being public. The flag methods only set, test and clear one dirty bit, and the binding
 * writes no values into the views.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_change_password: the three password fields and the button that
 * sends them.
 */
public class FragmentChangePasswordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout from top to bottom; the constructor casts use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are indexes into the array that mapBindings returns; slot 0
        // is kept for the root.
        sViewsWithIds.put(R.id.oldPassword, 1);
        sViewsWithIds.put(R.id.newPassword, 2);
        sViewsWithIds.put(R.id.confirmPassword, 3);
        sViewsWithIds.put(R.id.confirmPasswordButton, 4);
    }
    // views
    @NonNull
    public final android.support.design.widget.TextInputEditText confirmPassword;
    @NonNull
    public final android.widget.Button confirmPasswordButton;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TextInputEditText newPassword;
    @NonNull
    public final android.support.design.widget.TextInputEditText oldPassword;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentChangePasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 5 is the highest slot (4) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast must match the widget type at that slot in the layout, or building the binding
        // throws ClassCastException.
        this.confirmPassword = (android.support.design.widget.TextInputEditText) bindings[3];
        this.confirmPasswordButton = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked, so setRootTag can store this binding on the
        // root instead.
        this.mboundView0.setTag(null);
        this.newPassword = (android.support.design.widget.TextInputEditText) bindings[2];
        this.oldPassword = (android.support.design.widget.TextInputEditText) bindings[1];
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with the single bit in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock that the writers also hold, so a concurrent
            // invalidateAll is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so none can change and false is returned.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; nothing is applied to the views
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ parameters are not resolved against
        // one, then routes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.fragment_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this class for it and attaches it to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentChangePasswordBinding>inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view without the tag layout/fragment_change_password_0, including one
        // with no tag, since equals(null) is false.
        if (!"layout/fragment_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangePasswordBinding(bindingComponent, view);
    }
}
