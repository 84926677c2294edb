/*
 * Gives typed access to the fragment_notifications views: a root LinearLayout, a Toolbar, a menu
 * ImageView, a RecyclerView and a no-data TextView. Inflating or binding checks the root tag, and
 * then the constructor fills the fields from one mapBindings array. It then requests a first pass,
 * which only clears the shared dirty flag.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

public class FragmentNotificationsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // The constructor reads views back by these same numbers: toolbar from 1, menuBtn from 2,
        // notificationRecyclerview from 3 and nodata from 4.
        sViewsWithIds.put(R.id.menuBtn, 2);
        sViewsWithIds.put(R.id.notification_recyclerview, 3);
        sViewsWithIds.put(R.id.nodata, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView menuBtn;
    @NonNull
    public final android.widget.TextView nodata;
    @NonNull
    public final android.support.v7.widget.RecyclerView notificationRecyclerview;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * The flag is non-zero from construction, so hasPendingBindings stays true until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentNotificationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 5 covers root slot 0 plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the "layout/fragment_notifications_0" tag now that the views are mapped, so
        // calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.menuBtn = (android.widget.ImageView) bindings[2];
        this.nodata = (android.widget.TextView) bindings[4];
        this.notificationRecyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Reset inside the lock, so a concurrent hasPendingBindings sees either the old flag
            // or 0, never a partial update.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the same tag check applies as for an
        // existing view.
        return bind(inflater.inflate(R.layout.fragment_notifications, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or any other tag, fails the equals check and raises a RuntimeException that
        // names the tag found.
        if (!"layout/fragment_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationsBinding(bindingComponent, view);
    }
}
