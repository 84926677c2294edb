/*
 * Wraps an inflated activity_register tree and exposes nine id-tagged views as fields: six text
 * inputs, a check box, an image view and a button. It binds no variables. The id table assigns
 * slots 1 to 9, mapBindings fills a ten-slot array in one tree walk, and the constructor casts
 * each slot into its field before linking the binding to the root and scheduling a first rebind.
 * Instances come from the inflate overloads or from bind. bind checks the root's layout tag before
 * constructing. The dirty flag is the only state changed after construction.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 9 because slot 0 is reserved for the root, which mapBindings finds
        // by its layout tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.registerNo, 2);
        sViewsWithIds.put(R.id.vehicleNo, 3);
        sViewsWithIds.put(R.id.mobileNo, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.staffId, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.checkbox1, 8);
        sViewsWithIds.put(R.id.submitButton, 9);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final CheckBox checkbox1;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputEditText mobileNo;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputEditText registerNo;
    @NonNull
    public final TextInputEditText staffId;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText vehicleNo;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Initialized to -1 (all bits set), then replaced by 1 in the constructor.
     */
    private long dirtyFlags = -1;

    public ActivityRegisterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passing 0 observable fields means onFieldChange never has a field to report on.
        super(bindingComponent, root, 0);
        // Ten slots: the root plus nine ids; the count must stay above the highest table value, 9
        // for submitButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        // Fields are assigned in name order, not slot order, so each cast must match the type of
        // the view whose id maps to that slot.
        this.checkbox1 = (CheckBox) bindings[8];
        this.email = (TextInputEditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once mapping has read it.
        this.rootLayout.setTag(null);
        this.mobileNo = (TextInputEditText) bindings[4];
        this.password = (TextInputEditText) bindings[7];
        this.registerNo = (TextInputEditText) bindings[2];
        this.staffId = (TextInputEditText) bindings[6];
        this.submitButton = (Button) bindings[9];
        this.vehicleNo = (TextInputEditText) bindings[3];
        // Stores this binding on the root view so it can later be looked up from the view.
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind as the constructor's final step, once
        // every field is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there are no variables whose changes need separate
            // tracking.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses for its reset.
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
            // The pass only clears the flag, so after it hasPendingBindings returns false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then validates through bind, unlike the parent overload,
        // which lets DataBindingUtil build the binding.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // For example, passing the root of an activity_login tree fails here because its tag names
        // a different layout.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
