/*
 * Exposes the back button and the WebView of fragment_notifications_details as typed fields. bind,
 * or DataBindingUtil.inflate, checks that the root belongs to this layout. The constructor then
 * pulls the views out of the array that mapBindings fills from sViewsWithIds. The layout has no
 * variables, so mDirtyFlags, which is read and written under this instance's lock, is the only
 * state kept after construction.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_notifications_details: the back button and the WebView that shows
 * the message.
 */
public class FragmentNotificationsDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // back is slot 1 and the WebView desc slot 2, as in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.desc, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.webkit.WebView desc;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    
    
    /**
     * The root passed in must be the inflated fragment_notifications_details root; bind checks
     * this by its tag before calling here.
     */
    public FragmentNotificationsDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 3 is the highest slot (2) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        // bindings[2] has to hold the WebView; if that view changes type in the layout, this cast
        // throws when the binding is built.
        this.desc = (android.webkit.WebView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this, the root's string tag is null, so bind() on the same view throws instead of
        // building a second binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind request is not made while holding the
        // monitor on this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True for any nonzero value, which covers the initial -1 and the 0x1 set by
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, because the layout has no variables, and true is returned for
            // every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock ends the pending state; no view is changed, since there are
            // no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentNotificationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs the result through bind, so
        // the tag check applies to this path too.
        return bind(inflater.inflate(R.layout.fragment_notifications_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNotificationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNotificationsDetailsBinding>inflate(inflater, R.layout.fragment_notifications_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationsDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationsDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag or one from another layout throws here with the found tag in the message,
        // so the constructor is never reached with the wrong views.
        if (!"layout/fragment_notifications_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationsDetailsBinding(bindingComponent, view);
    }
}
