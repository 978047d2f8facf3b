/*
 * Binds a layout of a back icon, a RecyclerView and a title text to the parent's fields. The
 * static table tells mapBindings which array slot each id fills, and the private constructor casts
 * those slots to the parent's parameter types. With no variables, mDirtyFlags only marks a pending
 * rebind: invalidateAll sets it and requests a rebind, and executeBindings resets it to 0.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityArticleBindingImpl extends ActivityArticleBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 right after construction, 1 once invalidated and 0 after executeBindings, and is
     * guarded by the instance lock.
     */
    public long mDirtyFlags;

    // View ids of the layout, keyed to their slot in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231812, 1);
        sparseIntArray.put(2131231887, 2);
        sparseIntArray.put(2131231869, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only clears the pending state.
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ActivityArticleBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: the root view takes slot 0 and the three listed ids take slots 1 to 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityArticleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent takes the icon, then the list, then the title, so slot 3 is passed before
        // slot 2.
        super(dataBindingComponent, view, (ImageView) objArr[1], (RecyclerView) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        // Schedules the first executeBindings, which resets the flag from 1 to 0.
        invalidateAll();
    }
}
