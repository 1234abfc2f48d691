/*
 * Concrete binding for activity_purchase that finds the layout's views once and evaluates no
 * binding expressions. A static table gives each of the sixteen view ids a slot from 1 to 16.
 * mapBindings fills a seventeen-slot array with the root FrameLayout in slot 0, and the private
 * constructor casts those slots into the superclass fields. A single dirty flag, guarded by the
 * instance lock, marks a pending rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.dravanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravanix.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not field order. For example, llRoot is slot 1, while flBasic,
        // first alphabetically, is slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.flProgressBar, 2);
        sViewsWithIds.put(R.id.tvTopInfo, 3);
        sViewsWithIds.put(R.id.ibClose, 4);
        sViewsWithIds.put(R.id.flStart, 5);
        sViewsWithIds.put(R.id.tvWeekOldPrice, 6);
        sViewsWithIds.put(R.id.tvWeekPrice, 7);
        sViewsWithIds.put(R.id.flSuper, 8);
        sViewsWithIds.put(R.id.tvYearOld, 9);
        sViewsWithIds.put(R.id.tvYear, 10);
        sViewsWithIds.put(R.id.tvYearPerWeek, 11);
        sViewsWithIds.put(R.id.flBasic, 12);
        sViewsWithIds.put(R.id.tvMonthOld, 13);
        sViewsWithIds.put(R.id.tvMonth, 14);
        sViewsWithIds.put(R.id.tvMonthPerWeek, 15);
        sViewsWithIds.put(R.id.tvBottomText, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is slot 0 for the root plus the sixteen mapped ids. The highest index is
        // 16, for tvBottomText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must read the slot its id was given in the table. For example, the first
        // parameter, flBasic, reads bindings[12], and tvBottomText reads bindings[16]. Zero local
        // fields means nothing is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (io.github.armcha.autolink.AutoLinkTextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on root so the view can
        // be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs. The field starts with all
            // bits set, and invalidateAll leaves it at 0x1.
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
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expression values to write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
