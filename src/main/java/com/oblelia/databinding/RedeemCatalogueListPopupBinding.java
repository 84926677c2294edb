/*
 * Wraps the redeem catalogue popup layout, exposing its close and quantity image buttons, points
 * radio group and options, delivery check box, edit fields and total text as final fields. The
 * bind methods, and the inflate overloads that take no parent, check the root view's layout tag
 * and then construct the binding. The constructor calls mapBindings once with sixteen slots: the
 * root at slot 0, and slots 1 to 15 taken from the static ID table and cast to each field's widget
 * type. Nothing is data-bound, so the dirty flag only tracks whether a rebind has been requested
 * since the last executeBindings.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelia.R;

public class RedeemCatalogueListPopupBinding extends ViewDataBinding {
    /**
     * No included layouts take part, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnMinus;
    @NonNull
    public final ImageView btnPlus;
    @NonNull
    public final CheckBox chkHomeDelivery;
    @NonNull
    public final EditText colLoc;
    @NonNull
    public final EditText editTextSpecialInstruction;
    @NonNull
    public final TextView editTextSpecialInstructionlabel;
    @NonNull
    public final TextView itemTitle;
    /**
     * Slot 0 holds the RelativeLayout root, which stays private and is reached through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton optPointsOne;
    @NonNull
    public final RadioButton optPointsThree;
    @NonNull
    public final RadioButton optPointsTwo;
    @NonNull
    public final RadioGroup rdoGroupPointOptions;
    @NonNull
    public final TextView textViewQuantity;
    @NonNull
    public final TextView textViewTotal;
    /**
     * Guarded by the lock on this, and nonzero while a rebind is outstanding.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not the field order. For example, optPointsTwo maps to 5
        // and optPointsThree to 6, so the constructor casts bindings[5] and bindings[6] in that
        // way.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.itemTitle, 2);
        sViewsWithIds.put(R.id.rdoGroupPointOptions, 3);
        sViewsWithIds.put(R.id.optPointsOne, 4);
        sViewsWithIds.put(R.id.optPointsTwo, 5);
        sViewsWithIds.put(R.id.optPointsThree, 6);
        sViewsWithIds.put(R.id.btnMinus, 7);
        sViewsWithIds.put(R.id.textViewQuantity, 8);
        sViewsWithIds.put(R.id.btnPlus, 9);
        sViewsWithIds.put(R.id.textViewTotal, 10);
        sViewsWithIds.put(R.id.chkHomeDelivery, 11);
        sViewsWithIds.put(R.id.colLoc, 12);
        sViewsWithIds.put(R.id.editTextSpecialInstructionlabel, 13);
        sViewsWithIds.put(R.id.editTextSpecialInstruction, 14);
        sViewsWithIds.put(R.id.addToCartButton, 15);
    }

    public RedeemCatalogueListPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits start dirty, and the closing invalidateAll() call then leaves exactly 1.
        this.mDirtyFlags = -1;
        // The count is 16, the root plus fifteen IDs, and it must grow with the table or the
        // highest slot falls outside the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.addToCartButton = (Button) bindings[15];
        this.btnClose = (ImageView) bindings[1];
        this.btnMinus = (ImageView) bindings[7];
        this.btnPlus = (ImageView) bindings[9];
        this.chkHomeDelivery = (CheckBox) bindings[11];
        // The slot for colLoc is 12, cast to EditText, so the view with that ID must be an
        // EditText or this cast throws ClassCastException.
        this.colLoc = (EditText) bindings[12];
        this.editTextSpecialInstruction = (EditText) bindings[14];
        this.editTextSpecialInstructionlabel = (TextView) bindings[13];
        this.itemTitle = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removing the layout tag from the root means calling bind() again on the same view fails
        // the tag check and throws.
        this.rootLayout.setTag(null);
        this.optPointsOne = (RadioButton) bindings[4];
        this.optPointsThree = (RadioButton) bindings[6];
        this.optPointsTwo = (RadioButton) bindings[5];
        this.rdoGroupPointOptions = (RadioGroup) bindings[3];
        this.textViewQuantity = (TextView) bindings[8];
        this.textViewTotal = (TextView) bindings[10];
        // Attaches this binding to the root view for later lookup from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the framework to run executeBindings later, after the flag is already set.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that executeBindings uses to clear it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the rebind does, because no view property is driven by an
            // expression.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RedeemCatalogueListPopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemCatalogueListPopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The parent supplies layout params for the root, and the view is added to it only when
        // attachToRoot is true.
        return DataBindingUtil.<RedeemCatalogueListPopupBinding>inflate(inflater, R.layout.redeem_catalogue_list_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RedeemCatalogueListPopupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemCatalogueListPopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params are not resolved against any container,
        // and the view starts detached.
        return bind(inflater.inflate(R.layout.redeem_catalogue_list_popup, null, false), bindingComponent);
    }

    @NonNull
    public static RedeemCatalogueListPopupBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedeemCatalogueListPopupBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag is accepted, and any other tag, including
        // null, throws a RuntimeException.
        if ("layout/redeem_catalogue_list_popup_0".equals(view.getTag())) {
            return new RedeemCatalogueListPopupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports success for any variable id without keeping the value.
        return true;
    }
}
