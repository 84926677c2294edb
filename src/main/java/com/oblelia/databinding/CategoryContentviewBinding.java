/*
 * Binds the category tile layout, which has a category image, a progress bar and a category name
 * text. A static table assigns those three ids to slots 1 to 3, and the constructor fills the
 * fields from the array that mapBindings returns, with the root in slot 0. Every inflate or bind
 * path ends in the constructor, after a tag check in bind or through DataBindingUtil. The only
 * state is a dirty flag: construction and invalidateAll set it, and executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblelia.R;

public class CategoryContentviewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Holds the id-to-slot entries that mapBindings uses when it walks the root's views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ProgressBar homeprogress;
    @NonNull
    public final ImageView imgCategory;
    /**
     * Initial -1, nonzero, so a pending rebind is reported right away; executeBindings later drops
     * it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewCategoryName;

    static {
        viewsWithIds.put(R.id.imgCategory, 1);
        viewsWithIds.put(R.id.homeprogress, 2);
        viewsWithIds.put(R.id.textViewCategoryName, 3);
    }

    public CategoryContentviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4, one slot each for the root and the three registered views; homeprogress is
        // therefore read from slot 2, as registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.homeprogress = (ProgressBar) bindings[2];
        this.imgCategory = (ImageView) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // Drops the layout tag string after mapBindings has read it; bind would then refuse this
        // same view.
        this.rootView.setTag(null);
        this.textViewCategoryName = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first binding pass; because nothing is bound, that pass only clears the
        // flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Holds the same monitor as invalidateAll and executeBindings, so the reply reflects the
     * flag's latest write.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are registered, so this returns false and no change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id by returning true, and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CategoryContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, DataBindingUtil adds the tile to root; the cast relies on it
        // returning this layout's binding type.
        return (CategoryContentviewBinding) DataBindingUtil.inflate(inflater, R.layout.category_contentview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CategoryContentviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryContentviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so no LayoutParams are derived; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.category_contentview, null, false), bindingComponent);
    }

    @NonNull
    public static CategoryContentviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryContentviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag if the root lacks this exact string, including
        // when the tag is null.
        if ("layout/category_contentview_0".equals(view.getTag())) {
            return new CategoryContentviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
