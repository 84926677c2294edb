/*
 * Binds an inflated activity_otp tree and exposes four views by id: an image view, a
 * SquarePinField, and two buttons. No data values are bound to any of them. A four-entry id table
 * and a five-slot mapBindings call fill the fields once in the constructor, and after that the
 * only state that changes is the dirty flag. Entry is through inflate, which either lets
 * DataBindingUtil build the binding or inflates and calls bind, or through bind on an existing
 * view, which checks the root's tag first.
 */
package com.oblelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.R;
import com.poovam.pinedittextfield.SquarePinField;

public class ActivityOtpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four ids take slots 1 to 4, with slot 0 left for the root found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.enterMobileNo, 2);
        sViewsWithIds.put(R.id.otpButton, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final SquarePinField enterMobileNo;
    @NonNull
    public final Button otpButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as dirty until invalidateAll and then
     * executeBindings settle it.
     */
    private long dirtyFlags = -1;

    public ActivityOtpBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root plus the four ids; adding a view to the table means raising
        // this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        // Slot 2 is cast to SquarePinField, so the view with that id must be that type.
        this.enterMobileNo = (SquarePinField) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // After mapping, the root's layout tag is no longer needed and is cleared here.
        this.rootLayout.setTag(null);
        this.otpButton = (Button) bindings[3];
        this.submitButton = (Button) bindings[4];
        // Registers this binding on the root so it can be retrieved from the view.
        this.setRootTag(root);
        // Leaves the flag at 1 with a rebind queued, which executeBindings later clears.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the queued pass has run.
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
            // Taking the lock for the reset keeps it from racing with invalidateAll or
            // hasPendingBindings on another thread.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates activity_otp into the optional parent and
        // builds this binding type.
        return DataBindingUtil.<ActivityOtpBinding>inflate(inflater, R.layout.activity_otp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Goes through bind, so an inflated view that lacks the expected tag is rejected.
        return bind(inflater.inflate(R.layout.activity_otp, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtpBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted; any other view throws
        // before construction.
        if (!"layout/activity_otp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtpBinding(bindingComponent, view);
    }
}
