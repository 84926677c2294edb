/*
 * Gives typed access to the twenty id-bearing views of the catalogue item detail screen. The views
 * include a back image, a header with wallet and cart images, the product image and texts, a radio
 * group of three point options, minus and plus controls around a total, a point value, a
 * home-delivery checkbox, text inputs, and an add-to-cart button. The static block assigns each id
 * a slot, and the constructor runs mapBindings once and casts each slot to its field type. The
 * inflate and bind overloads all meet in the constructor. The dirty flag is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, with no values bound in between.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oblelia.R;

public class CatalogueListDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView btnMinus;
    @NonNull
    public final ImageView btnPlus;
    @NonNull
    public final CheckBox chkHomeDelivery;
    @NonNull
    public final EditText colLoc;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView eWallet;
    @NonNull
    public final EditText editTextSpecialInstruction;
    @NonNull
    public final TextView editTextSpecialInstructionlabel;
    @NonNull
    public final ImageView imgProductImage;
    @NonNull
    public final RadioButton optPointsOne;
    @NonNull
    public final RadioButton optPointsThree;
    @NonNull
    public final RadioButton optPointsTwo;
    @NonNull
    public final TextView pointValue;
    @NonNull
    public final RadioGroup rdoGroupPointOptions;
    @NonNull
    public final ImageView shopCart;
    @NonNull
    public final TextView textViewTotal;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title1;
    /**
     * Null because the layout pulls in no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slot table read by mapBindings; slots 1 to 20 are used, and the root sits in slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as dirty from the moment it is built.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;

    static {

        // Slot numbers follow the order of the calls here, and the constructor casts from the same
        // numbers; moving an id means changing both places, or a cast meets the wrong view type
        // and fails.
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.title1, 2);
        viewsWithIds.put(R.id.eWallet, 3);
        viewsWithIds.put(R.id.shopCart, 4);
        viewsWithIds.put(R.id.imgProductImage, 5);
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(R.id.desc, 7);
        viewsWithIds.put(R.id.rdoGroupPointOptions, 8);
        viewsWithIds.put(R.id.optPointsOne, 9);
        viewsWithIds.put(R.id.optPointsTwo, 10);
        viewsWithIds.put(R.id.optPointsThree, 11);
        viewsWithIds.put(R.id.btnMinus, 12);
        viewsWithIds.put(R.id.textViewTotal, 13);
        viewsWithIds.put(R.id.btnPlus, 14);
        viewsWithIds.put(R.id.pointValue, 15);
        viewsWithIds.put(R.id.chkHomeDelivery, 16);
        viewsWithIds.put(R.id.colLoc, 17);
        viewsWithIds.put(R.id.editTextSpecialInstructionlabel, 18);
        viewsWithIds.put(R.id.editTextSpecialInstruction, 19);
        viewsWithIds.put(R.id.addToCartButton, 20);
    }

    public CatalogueListDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 21 slots: the root at 0 plus ids 1 to 20. For example, addToCartButton is registered at
        // 20, which is the last index of this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewsWithIds);

        this.addToCartButton = (Button) bindings[20];
        this.back = (ImageView) bindings[1];
        this.btnMinus = (ImageView) bindings[12];
        this.btnPlus = (ImageView) bindings[14];
        this.chkHomeDelivery = (CheckBox) bindings[16];
        this.colLoc = (EditText) bindings[17];
        this.desc = (TextView) bindings[7];
        this.eWallet = (ImageView) bindings[3];
        this.editTextSpecialInstruction = (EditText) bindings[19];
        this.editTextSpecialInstructionlabel = (TextView) bindings[18];
        this.imgProductImage = (ImageView) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        // The layout tag on the root is cleared once mapBindings has used it, so bind cannot pass
        // on this view a second time.
        this.rootView.setTag(null);
        this.optPointsOne = (RadioButton) bindings[9];
        this.optPointsThree = (RadioButton) bindings[11];
        this.optPointsTwo = (RadioButton) bindings[10];
        this.pointValue = (TextView) bindings[15];
        this.rdoGroupPointOptions = (RadioGroup) bindings[8];
        this.shopCart = (ImageView) bindings[4];
        this.textViewTotal = (TextView) bindings[13];
        this.title = (TextView) bindings[6];
        this.title1 = (TextView) bindings[2];
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step of construction, after
        // every field has been assigned.
        invalidateAll();
    }

    @NonNull
    public static CatalogueListDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatalogueListDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CatalogueListDetailBinding) DataBindingUtil.inflate(inflater, R.layout.catalogue_list_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CatalogueListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatalogueListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no LayoutParams from a container; bind then
        // validates the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.catalogue_list_detail, null, false), bindingComponent);
    }

    @NonNull
    public static CatalogueListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatalogueListDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag, or none, throws
        // with the tag in the message.
        if ("layout/catalogue_list_detail_0".equals(view.getTag())) {
            return new CatalogueListDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches invalidateAll and executeBindings, so the flag is read while no other
        // thread is changing it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no variable is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag under the lock, so an invalidateAll from another thread lands
        // either before or after this reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
