/*
 * Gives typed fields for the thirty views of fragment_landing that carry ids, with the root
 * RelativeLayout exposed as toolbarParent. Among them are two ViewPagers, each with a
 * PageIndicatorView, a RecyclerView, three rows of ImageView and TextView, and the shop and date
 * views. Callers get an instance through the inflate or bind overloads; each path checks the
 * root's layout tag before the constructor maps all views in one pass and requests a first
 * binding. invalidateAll, hasPendingBindings and executeBindings share the dirty flag under the
 * instance lock, and a binding pass only resets it.
 */
package com.oblelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.R;

public class FragmentLandingBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers run from 1 to 30 with no gaps, and slot 0 is left for the root, which is why
        // the constructor asks mapBindings for 31 slots. Adding an id here means raising that
        // count and adding a matching field and cast.
        sViewsWithIds.put(R.id.menuBtn, 1);
        sViewsWithIds.put(R.id.imageLogo, 2);
        sViewsWithIds.put(R.id.shopCart, 3);
        sViewsWithIds.put(R.id.shopCount, 4);
        sViewsWithIds.put(R.id.bannerHeader, 5);
        sViewsWithIds.put(R.id.bannerViewpager, 6);
        sViewsWithIds.put(R.id.pageIndicatorView, 7);
        sViewsWithIds.put(R.id.bookAservice, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.upcominText, 10);
        sViewsWithIds.put(R.id.vehiclePager, 11);
        sViewsWithIds.put(R.id.pageIdacatorVehicle, 12);
        sViewsWithIds.put(R.id.singleHolder, 13);
        sViewsWithIds.put(R.id.nodata, 14);
        sViewsWithIds.put(R.id.serviceLayout, 15);
        sViewsWithIds.put(R.id.holder, 16);
        sViewsWithIds.put(R.id.ll1, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.text, 19);
        sViewsWithIds.put(R.id.arror, 20);
        sViewsWithIds.put(R.id.ll2, 21);
        sViewsWithIds.put(R.id.img2, 22);
        sViewsWithIds.put(R.id.text2, 23);
        sViewsWithIds.put(R.id.ll3, 24);
        sViewsWithIds.put(R.id.img3, 25);
        sViewsWithIds.put(R.id.text3, 26);
        sViewsWithIds.put(R.id.arror3, 27);
        sViewsWithIds.put(R.id.startDatePicker, 28);
        sViewsWithIds.put(R.id.pointsLayout, 29);
        sViewsWithIds.put(R.id.startDate, 30);
    }
    // views
    @NonNull
    public final android.widget.ImageView arror;
    @NonNull
    public final android.widget.ImageView arror3;
    @NonNull
    public final android.widget.RelativeLayout bannerHeader;
    @NonNull
    public final android.support.v4.view.ViewPager bannerViewpager;
    @NonNull
    public final android.widget.Button bookAservice;
    @NonNull
    public final android.widget.RelativeLayout holder;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout ll3;
    @NonNull
    public final android.widget.ImageView menuBtn;
    @NonNull
    public final android.widget.TextView nodata;
    @NonNull
    public final com.rd.PageIndicatorView pageIdacatorVehicle;
    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;
    @NonNull
    public final android.widget.LinearLayout pointsLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout serviceLayout;
    @NonNull
    public final android.widget.ImageView shopCart;
    @NonNull
    public final android.widget.TextView shopCount;
    @NonNull
    public final android.widget.ImageView singleHolder;
    @NonNull
    public final android.widget.TextView startDate;
    @NonNull
    public final android.widget.LinearLayout startDatePicker;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    /**
     * This is the layout root, read from slot 0 rather than found by id. It is public here, while
     * the other classes in this package keep their root private as mboundView0.
     */
    @NonNull
    public final android.widget.RelativeLayout toolbarParent;
    @NonNull
    public final android.widget.TextView upcominText;
    @NonNull
    public final android.support.v4.view.ViewPager vehiclePager;

    /**
     * Every bit is set at creation, so the binding counts as pending until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1;
    
    
    public FragmentLandingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills each slot from the id table. A cast below would
        // throw ClassCastException if a view's type in the layout did not match its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.arror = (android.widget.ImageView) bindings[20];
        this.arror3 = (android.widget.ImageView) bindings[27];
        this.bannerHeader = (android.widget.RelativeLayout) bindings[5];
        this.bannerViewpager = (android.support.v4.view.ViewPager) bindings[6];
        this.bookAservice = (android.widget.Button) bindings[8];
        this.holder = (android.widget.RelativeLayout) bindings[16];
        this.img = (android.widget.ImageView) bindings[18];
        this.img2 = (android.widget.ImageView) bindings[22];
        this.img3 = (android.widget.ImageView) bindings[25];
        this.imageLogo = (android.widget.ImageView) bindings[2];
        this.ll1 = (android.widget.LinearLayout) bindings[17];
        this.ll2 = (android.widget.LinearLayout) bindings[21];
        this.ll3 = (android.widget.LinearLayout) bindings[24];
        this.menuBtn = (android.widget.ImageView) bindings[1];
        this.nodata = (android.widget.TextView) bindings[14];
        this.pageIdacatorVehicle = (com.rd.PageIndicatorView) bindings[12];
        this.pageIndicatorView = (com.rd.PageIndicatorView) bindings[7];
        this.pointsLayout = (android.widget.LinearLayout) bindings[29];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.serviceLayout = (android.widget.LinearLayout) bindings[15];
        this.shopCart = (android.widget.ImageView) bindings[3];
        this.shopCount = (android.widget.TextView) bindings[4];
        this.singleHolder = (android.widget.ImageView) bindings[13];
        this.startDate = (android.widget.TextView) bindings[30];
        this.startDatePicker = (android.widget.LinearLayout) bindings[28];
        this.text = (android.widget.TextView) bindings[19];
        this.text2 = (android.widget.TextView) bindings[23];
        this.text3 = (android.widget.TextView) bindings[26];
        this.toolbarParent = (android.widget.RelativeLayout) bindings[0];
        // The root arrived carrying the "layout/fragment_landing_0" tag that bind required; it is
        // cleared here once the views have been collected.
        this.toolbarParent.setTag(null);
        this.upcominText = (android.widget.TextView) bindings[10];
        this.vehiclePager = (android.support.v4.view.ViewPager) bindings[11];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later return it
        // from the view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; writing 1 under the lock marks the whole layout for
                // rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with the read-and-clear in executeBindings, which
        // may run on another thread.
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
        // The constructor passed 0 observable fields to the base class, so nothing is watched and
        // no change is ever reported.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen as one step under the lock, so a later invalidateAll sets the flag
        // again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated detached, so its XML
        // layout params are not resolved against any parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_landing, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLandingBinding>inflate(inflater, R.layout.fragment_landing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLandingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLandingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // getTag may return null or any object, and equals on the literal is then false. The
        // message prints the actual tag, for example "view tag isn't correct on view:null".
        if (!"layout/fragment_landing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLandingBinding(bindingComponent, view);
    }
}
