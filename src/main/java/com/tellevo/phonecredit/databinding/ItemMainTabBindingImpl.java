/*
 * Fills ItemMainTabBinding from an inflated layout whose root is a ConstraintLayout. mapBindings
 * places the tab icon and title views in slots 1 and 2, and the private constructor casts and
 * passes them to the superclass. It then tags the root with this binding and requests a rebind,
 * whose executeBindings only clears dirtyFlags.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMainTabBindingImpl extends ItemMainTabBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231840, 1);
        sViewsWithIds.put(2131231887, 2);
    }

    public ItemMainTabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 slots: the ConstraintLayout root in 0, the ImageView in 1 and the TextView in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones, replacing it with 1 and
        // scheduling the first rebind; executeBindings ends that pass by clearing the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
