/*
 * Binds a layout of a back icon, an EditText and a ShapeTextView to the parent's fields and their
 * second names. mapBindings places the root in slot 0 and the three listed ids in slots 1 to 3,
 * and the private constructor passes them in that order. The layout has no variables, so
 * mDirtyFlags only tells hasPendingBindings whether invalidateAll has run since the last
 * executeBindings.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public class ActivityBelongQueryBindingImpl extends ActivityBelongQueryBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor, to 1 by invalidateAll and to 0 by executeBindings, always
     * under the instance lock.
     */
    public long mDirtyFlags;

    // View ids of the layout, keyed to their slot in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231812, 1);
        sparseIntArray.put(2131231860, 2);
        sparseIntArray.put(2131231867, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a run only resets the flag.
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ActivityBelongQueryBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: root at 0, then the views for the three table entries at 1, 2 and 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityBelongQueryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Here the slot order matches the parent's parameter order directly: 1, 2, 3.
        super(dataBindingComponent, view, (ImageView) objArr[1], (EditText) objArr[2], (ShapeTextView) objArr[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }
}
