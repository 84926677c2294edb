/*
 * Gives the prelogin event fragment typed access to the event detail views and the RSVP button.
 * The static factories inflate R.layout.fragment_prelogin_event or wrap an existing view, then
 * reach the constructor through bind's tag check or hand off to DataBindingUtil.inflate. The
 * constructor casts each mapped slot to its widget type, stores itself on the root and marks
 * itself dirty; executeBindings only clears the flag, as no variables are bound. Methods touch
 * mDirtyFlags only under the instance lock.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_prelogin_event: one event's details. rsvpButton starts hidden
 * and is shown once the event allows RSVP.
 */
public class FragmentPreloginEventBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the views in the layout, and the constructor casts use the
        // same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.eventTitle, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.venue, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.rsvpButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.TextView eventTitle;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.Button rsvpButton;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView venue;

    /**
     * Starts with all bits set; the constructor's invalidateAll cuts it to one bit.
     */
    private long mDirtyFlags = -1;

    public FragmentPreloginEventBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, so onFieldChange never receives one.
        super(bindingComponent, root, 0);
        // 9 is the highest slot (8) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout marker means bind called again on this root throws.
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        // Slots come from layout position, not field name: date is 4 while desc is 7; changing a
        // view's type in the layout would make the matching cast here throw.
        this.date = (android.widget.TextView) bindings[4];
        this.desc = (android.widget.TextView) bindings[7];
        this.eventTitle = (android.widget.TextView) bindings[3];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.rsvpButton = (android.widget.Button) bindings[8];
        this.time = (android.widget.TextView) bindings[5];
        this.venue = (android.widget.TextView) bindings[6];
        // Stores the binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables to track apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, storing nothing.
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
        // Copy and reset happen under one lock, so a concurrent invalidateAll is not swallowed;
        // the copy is unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPreloginEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreloginEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_prelogin_event, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPreloginEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreloginEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot pass straight through, letting the container supply layout params
        // or receive the view.
        return android.databinding.DataBindingUtil.<FragmentPreloginEventBinding>inflate(inflater, R.layout.fragment_prelogin_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPreloginEventBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPreloginEventBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker passes; for example, a root already
        // bound has a null tag and throws.
        if (!"layout/fragment_prelogin_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPreloginEventBinding(bindingComponent, view);
    }
}
