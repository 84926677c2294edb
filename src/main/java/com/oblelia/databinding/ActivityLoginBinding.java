/*
 * Exposes seven id-tagged views from an inflated activity_login tree, whose root is a
 * RelativeLayout, as public final fields. Nothing is bound to variables. The object mainly does a
 * single id lookup at construction time. A static id-to-slot table drives mapBindings, the
 * constructor casts the returned slots, and the static inflate and bind overloads converge on the
 * constructor after checking the root's tag. A dirty flag guarded by the instance lock is set on
 * construction, cleared by executeBindings, and read by hasPendingBindings.
 */
package com.oblelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.R;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so the seven ids take slots 1 to 7 in the array mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.forgotPassword, 4);
        sViewsWithIds.put(R.id.loginButton, 5);
        sViewsWithIds.put(R.id.registerButton, 6);
        sViewsWithIds.put(R.id.skip, 7);
    }

    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final TextView skip;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, which the constructor's invalidateAll replaces with 1.
     */
    private long dirtyFlags = -1;

    public ActivityLoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count 8 must exceed the highest slot in the table, which here is 7 for skip.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.email = (TextInputEditText) bindings[2];
        this.forgotPassword = (TextView) bindings[4];
        this.loginButton = (Button) bindings[5];
        // The root is cast to RelativeLayout here, so the layout's root element must be of that
        // type, or construction fails with a class cast error.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognize the root.
        this.rootLayout.setTag(null);
        this.password = (TextInputEditText) bindings[3];
        this.registerButton = (Button) bindings[6];
        this.skip = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[1];
        // Links the root view to this binding before the first rebind is requested.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit under the lock that hasPendingBindings and executeBindings
            // also take.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it, so the flag stays 1 until that pass
        // happens.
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
        // Nothing is observed, so every call reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the whole effect of the pass, since no view values are computed
            // from data.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes on the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
        // Without a parent, this overload goes through inflate(inflater, component) and then bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The null parent means the root's layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's root tag, including an untagged
        // view, before any cast can run.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
