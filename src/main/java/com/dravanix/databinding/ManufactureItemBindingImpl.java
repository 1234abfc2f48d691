/*
 * Concrete binding for the manufacture item: it holds the card root and one text view and copies
 * the bound DevsItem's name into the text view. Setting the item or invalidating sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits, then
 * updates the view only if a relevant bit was set. Setters and the binding pass share mDirtyFlags,
 * so every access to it is synchronized on the object.
 */
package com.dravanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManufactureItemBindingImpl extends ManufactureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ManufactureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 views into an array, with the root at index 0 and the
        // text view at index 1. Both static tables are null because there are no includes or extra
        // views tracked by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ManufactureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the text even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x2 alone already falls within the 0x3 mask
                // that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "manufacture" variable
        if (2 == variableId) {
            setManufacture((com.dravanix.model.DevsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManufacture(@Nullable com.dravanix.model.DevsItem Manufacture) {
        this.mManufacture = Manufacture;
        synchronized(this) {
            // Bit 0x1 records a new item. Listeners of property 2 are notified before the rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Clearing inside the lock means a setter running after this point leaves a fresh bit
            // for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        java.lang.String manufactureName = null;
        com.dravanix.model.DevsItem manufacture = mManufacture;

        // Either bit triggers a refresh. With a null item the name stays null, so the text view is
        // given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (manufacture != null) {
                    // read manufacture.name
                    manufactureName = manufacture.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, manufactureName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manufacture
        flag 1 (0x2L): null
    flag mapping end*/
}
