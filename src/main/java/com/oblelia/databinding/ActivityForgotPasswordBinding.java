/*
 * Holds the views of an inflated activity_forgot_password tree: an image view, two text inputs, a
 * radio group with its two buttons, and a button, all reached by id with nothing bound to data. A
 * static table gives each id a slot, mapBindings fills an eight-slot array in one walk of the
 * tree, and the constructor casts each slot to its field type. Callers get an instance from
 * inflate, or from bind on a view that is already inflated. Pending work is tracked by a single
 * dirty flag that is set on construction and cleared by executeBindings.
 */
package com.oblelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oblelia.R;

public class ActivityForgotPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 7 index the array mapBindings returns; each id must map to a distinct
        // slot, and none may reach 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.enterMobileNo, 2);
        sViewsWithIds.put(R.id.vehicleNo, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.radioButton1, 5);
        sViewsWithIds.put(R.id.radioButton2, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextInputEditText enterMobileNo;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText vehicleNo;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The -1 marks all bits dirty before the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityForgotPasswordBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable fields, so the base class never registers listeners and onFieldChange is
        // never given work to do.
        super(bindingComponent, root, 0);
        // Eight slots: slot 0 for the root found by its layout tag, plus the seven table entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.enterMobileNo = (TextInputEditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping, leaving the binding reference set just
        // below as the root's link to this object.
        this.rootLayout.setTag(null);
        // The two radio buttons come from slots 5 and 6 and sit inside the group taken from slot
        // 4, but they are still looked up separately by their own ids.
        this.radioButton1 = (RadioButton) bindings[5];
        this.radioButton2 = (RadioButton) bindings[6];
        this.radioGroup = (RadioGroup) bindings[4];
        this.submitButton = (Button) bindings[7];
        this.vehicleNo = (TextInputEditText) bindings[3];
        this.setRootTag(root);
        // Marks the new binding dirty and schedules its first pass, so hasPendingBindings is true
        // right after construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock, so the flag write is complete and visible before a rebind is
        // requested.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is 0 only after executeBindings has run and before any further
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            // Resetting to 0 is the only effect of a pass, since the layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates into the given parent and lets DataBindingUtil create the binding, attaching
        // the result only when attachToRoot is true.
        return DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then reuses bind, so the tag check applies on this path
        // too.
        return bind(inflater.inflate(R.layout.activity_forgot_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Comparing from the string literal means a view with no tag fails the check instead of
        // throwing on a null tag.
        if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotPasswordBinding(bindingComponent, view);
    }
}
