/*
 * Binds a layout rooted in a FrameLayout, with a back icon, an EditText, a count TextView and a
 * ShapeTextView, to the parent's fields. mapBindings fills six slots from the static id table, and
 * the private constructor casts the slots it needs and passes them on. The layout has no
 * variables, so the dirty flag only records a pending rebind: invalidateAll sets it and requests
 * one, and executeBindings clears it.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Takes only -1 (new), 1 (invalidated) and 0 (bound), and is read and written under the
     * instance lock.
     */
    public long mDirtyFlags;

    // View ids of the layout, keyed to their slot in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231812, 1);
        sparseIntArray.put(2131231825, 2);
        sparseIntArray.put(2131231875, 3);
        sparseIntArray.put(2131231824, 4);
        sparseIntArray.put(2131231881, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to expressions, so executing just marks the binding clean.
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
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ActivityFeedbackBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: the root is at 0, and the five listed ids fill 1 to 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1, 2, 3 and 5 go to the parent, in the parent's parameter order.
        super(dataBindingComponent, view, (ImageView) objArr[1], (EditText) objArr[2], (TextView) objArr[3], (ShapeTextView) objArr[5]);
        this.mDirtyFlags = -1;
        // Unlike the other layouts here, this root is a FrameLayout, so the slot 0 cast differs.
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        EditText inputView = (EditText) objArr[4];
        frameLayout.setTag((Object) null);
        // Stores this binding on the root under its keyed tag after the plain tag has been
        // cleared.
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }
}
