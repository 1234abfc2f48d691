/*
 * Concrete binding for driver_item that maps the layout's views into a four-slot array and keeps
 * the card root and name text privately. It writes the driver's name into that text view. State
 * lives in mDirtyFlags, a bit set guarded by this, where 0x1 marks a new driver and 0x2 marks a
 * full invalidation. setDriver and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the flags under the lock, then updates the text if either bit was set.
 */
package com.dravanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;

public class DriverItemBindingImpl extends DriverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is each view's slot in the bindings array; slots 0 and 1, the root card and
        // the name text, are not keyed by ID here.
        sViewsWithIds.put(R.id.ibShare, 2);
        sViewsWithIds.put(R.id.ivOpen, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public DriverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DriverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass sets the text even if setDriver is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone suffices because executeBindings tests the
                // mask 0x3.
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
        // 1 is the variable ID this binding uses for driver; any other ID leaves state unchanged
        // and returns false. A value that is not a DriversItem throws ClassCastException in the
        // cast.
        if (1 == variableId) {
            setDriver((com.dravanix.model.DriversItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable com.dravanix.model.DriversItem Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // driver set during a pass stays flagged for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copy then clear in one locked step; bits raised after this point survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravanix.model.DriversItem driver = mDriver;
        java.lang.String methodInvoke = null;

        // 0x3 covers both bits. For example, after setDriver alone the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null driver leaves methodInvoke null, so the text view is set to null text.
                if (driver != null) {
                    // read driver.getName()
                    methodInvoke = driver.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, methodInvoke);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): null
    flag mapping end*/
}
