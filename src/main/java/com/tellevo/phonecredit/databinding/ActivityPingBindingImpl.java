/*
 * Binds a layout of a back icon, an ArcProgressView and five TextViews to the parent's fields.
 * mapBindings fills eight slots from the static id table, and the private constructor passes them
 * in the parent's parameter order, which differs from the table order. The layout has no
 * variables, so the dirty flag only tracks whether a rebind is pending: invalidateAll sets it to
 * 1, and executeBindings resets it to 0.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevo.phonecredit.views.ArcProgressView;

public class ActivityPingBindingImpl extends ActivityPingBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only -1 (new), 1 (invalidated) and 0 (bound) are written, each under the instance lock.
     */
    public long mDirtyFlags;

    // View ids of the layout, keyed to their slot in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231812, 1);
        sparseIntArray.put(2131231811, 2);
        sparseIntArray.put(2131231877, 3);
        sparseIntArray.put(2131231828, 4);
        sparseIntArray.put(2131231852, 5);
        sparseIntArray.put(2131231872, 6);
        sparseIntArray.put(2131231868, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only resets the flag.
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
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ActivityPingBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Eight slots: slot 0 for the root LinearLayout, then the seven ids from the table at 1 to
        // 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityPingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Parent order is slots 2, 1, 4, 5, 7, 6, 3: the ArcProgressView comes first, then the
        // back icon, then five TextViews.
        super(dataBindingComponent, view, (ArcProgressView) objArr[2], (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }
}
