/*
 * Gives the event RSVP fragment typed access to the form's back button, title, text inputs and
 * submit button. The static factories either inflate R.layout.fragment_event_form or take a view
 * already inflated, then reach the constructor through bind's tag check or hand off to
 * DataBindingUtil.inflate. The constructor casts each mapped slot to its widget type and marks the
 * binding dirty; executeBindings only clears the flag, because the layout binds no variables.
 * invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags only while
 * holding the instance lock.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

/**
 * Binding for R.layout.fragment_event_form: the RSVP form of one event. estimatedTimeOfArrival is
 * a non-focusable field that opens a time picker; noOfPaxLabel is the TextView label above noOfPax.
 */
public class FragmentEventFormBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the form pulls in no included layouts.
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
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.mobileNo, 5);
        sViewsWithIds.put(R.id.carPlateNumber, 6);
        sViewsWithIds.put(R.id.estimatedTimeOfArrival, 7);
        sViewsWithIds.put(R.id.noOfPaxLabel, 8);
        sViewsWithIds.put(R.id.noOfPax, 9);
        sViewsWithIds.put(R.id.submitButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.support.design.widget.TextInputEditText carPlateNumber;
    @NonNull
    public final android.support.design.widget.TextInputEditText email;
    @NonNull
    public final android.support.design.widget.TextInputEditText estimatedTimeOfArrival;
    @NonNull
    public final android.support.design.widget.TextInputEditText mobileNo;
    @NonNull
    public final android.support.design.widget.TextInputEditText name;
    @NonNull
    public final android.widget.EditText noOfPax;
    @NonNull
    public final android.widget.TextView noOfPaxLabel;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView title;

    /**
     * All bits set at first; the constructor's invalidateAll then leaves just one.
     */
    private long mDirtyFlags = -1;

    public FragmentEventFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means no observable fields are tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // 11 is the highest slot (10) plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag removes the marker bind looks for, so binding the same root twice
        // throws.
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        // Casts follow the slot numbers, not field order: carPlateNumber is slot 6 and email slot
        // 4; changing a view's type in the layout makes its cast here throw ClassCastException.
        this.carPlateNumber = (android.support.design.widget.TextInputEditText) bindings[6];
        this.email = (android.support.design.widget.TextInputEditText) bindings[4];
        this.estimatedTimeOfArrival = (android.support.design.widget.TextInputEditText) bindings[7];
        this.mobileNo = (android.support.design.widget.TextInputEditText) bindings[5];
        this.name = (android.support.design.widget.TextInputEditText) bindings[3];
        // noOfPax is cast to a plain EditText, not TextInputEditText, so code holding it cannot
        // rely on the other inputs' type.
        this.noOfPax = (android.widget.EditText) bindings[9];
        this.noOfPaxLabel = (android.widget.TextView) bindings[8];
        this.submitButton = (android.widget.Button) bindings[10];
        this.title = (android.widget.TextView) bindings[2];
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables to mark apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though no variable is kept.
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
            // Taking and clearing the flags under one lock keeps a concurrent invalidateAll from
            // being lost; the copy itself is never read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks its tag
        // in bind.
        return bind(inflater.inflate(R.layout.fragment_event_form, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through, so the view can be sized by and added to its
        // container.
        return android.databinding.DataBindingUtil.<FragmentEventFormBinding>inflate(inflater, R.layout.fragment_event_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEventFormBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEventFormBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match this layout's marker exactly; a view inflated from another layout, or
        // one with a null tag, throws a RuntimeException naming the tag.
        if (!"layout/fragment_event_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventFormBinding(bindingComponent, view);
    }
}
