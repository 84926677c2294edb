/*
 * Wraps an inflated account_fragment view tree and exposes seven id-tagged child views as public
 * final fields, with no bound variables or expressions. The static id table tells mapBindings
 * which array slot each view lands in, and the constructor casts those slots into the fields. The
 * inflate and bind factories are the only paths shown into the constructor. The one mutable field
 * is the dirty flag: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it, so hasPendingBindings stays true from construction until the first
 * pass runs.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.R;

public class AccountFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is reserved for
        // the tagged root, so ids start at 1, and the highest here, 7, must stay below the size 8
        // passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuBtn, 1);
        sViewsWithIds.put(R.id.myProfile, 2);
        sViewsWithIds.put(R.id.updateProfile, 3);
        sViewsWithIds.put(R.id.redemptionReminders, 4);
        sViewsWithIds.put(R.id.changePassword, 5);
        sViewsWithIds.put(R.id.pointsSummary, 6);
        sViewsWithIds.put(R.id.redemptionHistory, 7);
    }

    @NonNull
    public final LinearLayout changePassword;
    @NonNull
    public final ImageView menuBtn;
    @NonNull
    public final LinearLayout myProfile;
    @NonNull
    public final LinearLayout pointsSummary;
    @NonNull
    public final LinearLayout redemptionHistory;
    @NonNull
    public final LinearLayout redemptionReminders;
    @NonNull
    public final LinearLayout updateProfile;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * the single bit 1.
     */
    private long dirtyFlags = -1;

    public AccountFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // The size 8 is one root slot plus seven id slots; adding an id to the table means raising
        // this count to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.changePassword = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once mapping has already used it to place the
        // root in slot 0.
        this.rootLayout.setTag(null);
        this.menuBtn = (ImageView) bindings[1];
        this.myProfile = (LinearLayout) bindings[2];
        this.pointsSummary = (LinearLayout) bindings[6];
        this.redemptionHistory = (LinearLayout) bindings[7];
        this.redemptionReminders = (LinearLayout) bindings[4];
        this.updateProfile = (LinearLayout) bindings[3];
        // Attaches this binding to the root view so it can later be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, one bit is enough, and any non-zero value makes
            // hasPendingBindings report true.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Reads and resets under the lock, so an invalidateAll from another thread lands
            // either before the reset or after it, and in the second case marks the binding dirty
            // again.
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountFragmentBinding>inflate(inflater, R.layout.account_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, but it
        // still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.account_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static AccountFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag and is rejected here,
        // and its actual tag is included in the message.
        if (!"layout/account_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountFragmentBinding(bindingComponent, view);
    }
}
