/*
 * Binds the settings layout by resolving its seven views once, with no variables, observed fields
 * or expressions. sViewsWithIds numbers the views 1 to 7 in the order listed. mapBindings gets
 * eight slots, with the root NestedScrollView in slot 0, and the constructor casts each slot into
 * the parent's fields. One synchronized dirty flag records whether a rebind is pending.
 */
package com.dravanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravanix.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvSupport, 1);
        sViewsWithIds.put(R.id.cvRateApp, 2);
        sViewsWithIds.put(R.id.llPersonalizeAd, 3);
        sViewsWithIds.put(R.id.cbPersonalize, 4);
        sViewsWithIds.put(R.id.cvSite, 5);
        sViewsWithIds.put(R.id.cvTerms, 6);
        sViewsWithIds.put(R.id.cvPP, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in table order: cbPersonalize 4,
        // cvPP 7, cvRateApp 2, cvSite 5, cvSupport 1, cvTerms 6, llPersonalizeAd 3. Changing the
        // table without changing these indexes puts views in the wrong fields and breaks the
        // casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Unlike the root views of the home, find-driver and manufactures bindings, the root here
        // is a NestedScrollView, so slot 0 is cast to that type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when they
     * write it.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
