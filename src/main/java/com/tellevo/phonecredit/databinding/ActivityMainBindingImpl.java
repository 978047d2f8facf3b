/*
 * Binds a layout of a LinearLayout and a ViewPager2 to the parent's fields. mapBindings fills
 * three slots, with the root in slot 0 and the two listed ids in slots 1 and 2, and the private
 * constructor swaps their order for the parent. The layout has no variables, so the dirty flag
 * only marks a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Written as -1 in the constructor, 1 by invalidateAll and 0 by executeBindings, always under
     * the instance lock.
     */
    public long mDirtyFlags;

    // View ids of the layout, keyed to their slot in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231889, 1);
        sparseIntArray.put(2131231882, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, a run only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields exist, so this always reports no rebind is needed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ActivityMainBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: the root at 0, then the two ids from the table at 1 and 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent takes the LinearLayout first, so slot 2 is passed before slot 1, the
        // ViewPager2.
        super(dataBindingComponent, view, (LinearLayout) objArr[2], (ViewPager2) objArr[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }
}
