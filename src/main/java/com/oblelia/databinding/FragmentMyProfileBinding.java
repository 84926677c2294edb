/*
 * Gives typed access to the views of fragment_my_profile under a root LinearLayout. These are the
 * TextInputEditText fields name, regNo, membershipType, birthday, contactNo and email, three
 * CheckBoxes, an update Button, several TextViews, a LinearLayout and a RecyclerView. Instances
 * come from the inflate or bind overloads, which require the root tag
 * "layout/fragment_my_profile_0" before running the constructor. The constructor pulls all
 * seventeen views out of a single mapBindings array and requests an initial pass. The dirty flag
 * it sets is the only state the other methods share, and they always touch it under the instance
 * lock.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

public class FragmentMyProfileBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 16 follow the order of this table, not the order of the fields. The
        // constructor must read each field from its own slot, for example cbSms from 7 and cbEmail
        // from 8.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.regNo, 2);
        sViewsWithIds.put(R.id.membershipType, 3);
        sViewsWithIds.put(R.id.birthday, 4);
        sViewsWithIds.put(R.id.contactNo, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.cbSms, 7);
        sViewsWithIds.put(R.id.cbEmail, 8);
        sViewsWithIds.put(R.id.cbPush, 9);
        sViewsWithIds.put(R.id.updateButton, 10);
        sViewsWithIds.put(R.id.vehicleNo, 11);
        sViewsWithIds.put(R.id.pointLayout, 12);
        sViewsWithIds.put(R.id.redempDate, 13);
        sViewsWithIds.put(R.id.desc, 14);
        sViewsWithIds.put(R.id.nextServiceDate, 15);
        sViewsWithIds.put(R.id.vehicleRecycleView, 16);
    }
    // views
    @NonNull
    public final android.support.design.widget.TextInputEditText birthday;
    @NonNull
    public final android.widget.CheckBox cbEmail;
    @NonNull
    public final android.widget.CheckBox cbPush;
    @NonNull
    public final android.widget.CheckBox cbSms;
    @NonNull
    public final android.support.design.widget.TextInputEditText contactNo;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.support.design.widget.TextInputEditText email;
    /**
     * The root is held privately; callers reach it through getRoot on the base class instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TextInputEditText membershipType;
    @NonNull
    public final android.support.design.widget.TextInputEditText name;
    @NonNull
    public final android.widget.TextView nextServiceDate;
    @NonNull
    public final android.widget.LinearLayout pointLayout;
    @NonNull
    public final android.widget.TextView redempDate;
    @NonNull
    public final android.support.design.widget.TextInputEditText regNo;
    @NonNull
    public final android.widget.Button updateButton;
    @NonNull
    public final android.widget.TextView vehicleNo;
    @NonNull
    public final android.support.v7.widget.RecyclerView vehicleRecycleView;

    /**
     * -1 has every bit set and is non-zero, so the binding reads as pending from the moment it
     * exists.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentMyProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the 16 mapped ids plus root slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.birthday = (android.support.design.widget.TextInputEditText) bindings[4];
        this.cbEmail = (android.widget.CheckBox) bindings[8];
        this.cbPush = (android.widget.CheckBox) bindings[9];
        this.cbSms = (android.widget.CheckBox) bindings[7];
        this.contactNo = (android.support.design.widget.TextInputEditText) bindings[5];
        this.desc = (android.widget.TextView) bindings[14];
        this.email = (android.support.design.widget.TextInputEditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain layout tag that the bind check relied on. Calling bind again on this
        // same root would therefore fail that check and throw.
        this.mboundView0.setTag(null);
        this.membershipType = (android.support.design.widget.TextInputEditText) bindings[3];
        this.name = (android.support.design.widget.TextInputEditText) bindings[1];
        this.nextServiceDate = (android.widget.TextView) bindings[15];
        this.pointLayout = (android.widget.LinearLayout) bindings[12];
        this.redempDate = (android.widget.TextView) bindings[13];
        this.regNo = (android.support.design.widget.TextInputEditText) bindings[2];
        this.updateButton = (android.widget.Button) bindings[10];
        this.vehicleNo = (android.widget.TextView) bindings[11];
        this.vehicleRecycleView = (android.support.v7.widget.RecyclerView) bindings[16];
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules the first executeBindings.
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
        // Returns false for any field id, because 0 observable fields were registered with the
        // base constructor.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flag in one locked step, so hasPendingBindings turns false once
            // this pass has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_profile, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_my_profile, passing root and attachToRoot on
        // to the inflater, and returns the binding for that layout.
        return android.databinding.DataBindingUtil.<FragmentMyProfileBinding>inflate(inflater, R.layout.fragment_my_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one that was never tagged, fails here with a
        // RuntimeException rather than with a ClassCastException later in the constructor.
        if (!"layout/fragment_my_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyProfileBinding(bindingComponent, view);
    }
}
