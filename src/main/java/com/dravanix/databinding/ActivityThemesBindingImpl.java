/*
 * Concrete binding for activity_themes that locates the layout's views once and has no expressions
 * to evaluate. The static table assigns the ten view ids slots 1 to 10. mapBindings fills an
 * eleven-slot array with the root CoordinatorLayout in slot 0, and the private constructor casts
 * the slots into the superclass fields. One dirty flag, guarded by the instance lock, tracks a
 * pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.dravanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravanix.R;

public class ActivityThemesBindingImpl extends ActivityThemesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        // The id dots_indicator fills the field dotsIndicator through slot 4.
        sViewsWithIds.put(R.id.dots_indicator, 4);
        sViewsWithIds.put(R.id.ibPrev, 5);
        sViewsWithIds.put(R.id.ibNext, 6);
        sViewsWithIds.put(R.id.btnChoose, 7);
        sViewsWithIds.put(R.id.flBanner, 8);
        sViewsWithIds.put(R.id.appodealBannerView, 9);
        sViewsWithIds.put(R.id.ibProBanner, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityThemesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slot 0 for the root and slots 1 to 10 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityThemesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the superclass's alphabetical order, while slots come from the table.
        // So ibNext reads bindings[6] before ibPrev reads bindings[5]. Zero local fields means no
        // observable values are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.appodeal.ads.BannerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, with a rebind requested, so the first pass runs executeBindings.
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
            // Returns true until executeBindings clears the flag. Construction leaves it at 0x1
            // via invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all executing does, which makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
