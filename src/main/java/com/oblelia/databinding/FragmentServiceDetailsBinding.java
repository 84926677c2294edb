/*
 * Gives the service details fragment typed access to its back button and title. The static
 * factories inflate R.layout.fragment_service_details or wrap an existing view, then reach the
 * constructor through bind's tag check or hand off to DataBindingUtil.inflate. The constructor
 * casts slots 1 and 2, records itself on the root and marks itself dirty; executeBindings only
 * clears the flag since there are no variables. Methods read and write the dirty flag under the
 * instance lock.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_service_details. The list (eventsDetailsRecyclerview) is looked
 * up by id, so only the header views are fields.
 */
public class FragmentServiceDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Null since there are no included layouts to merge.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order is back 1 and title 2, as in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Every bit set until invalidateAll in the constructor reduces it to one.
     */
    private long mDirtyFlags = -1;

    public FragmentServiceDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // 3 is the highest slot (2) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's layout marker means bind on this root a second time throws.
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        // Slot 2 is title, as entered in sViewsWithIds; a type change in the layout would make
        // this cast throw.
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Requests the first rebind so the pending state clears once executeBindings runs.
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
            // Nonzero flags, the starting -1 included, mean a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set while storing nothing.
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
        // The lock covers both copy and reset, so a later invalidateAll leaves a new pending
        // rebind; the copy is not used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_service_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot pass through, so the container can provide layout params or
        // receive the view.
        return android.databinding.DataBindingUtil.<FragmentServiceDetailsBinding>inflate(inflater, R.layout.fragment_service_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentServiceDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServiceDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker throws, null included.
        if (!"layout/fragment_service_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceDetailsBinding(bindingComponent, view);
    }
}
