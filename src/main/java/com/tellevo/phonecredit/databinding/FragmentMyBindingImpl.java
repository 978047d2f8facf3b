/*
 * Fills FragmentMyBinding from an inflated layout whose root is a LinearLayout. mapBindings
 * collects eight id-keyed views into slots 1 to 8, and the private constructor passes seven
 * ShapeTextViews and one FrameLayout to the superclass. It then registers the binding on the root
 * and requests a rebind. The only binding state is the dirtyFlags word, set to 1 by invalidateAll
 * and cleared by executeBindings.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231809, 1);
        sViewsWithIds.put(2131231832, 2);
        sViewsWithIds.put(2131231823, 3);
        sViewsWithIds.put(2131231873, 4);
        sViewsWithIds.put(2131231864, 5);
        sViewsWithIds.put(2131231821, 6);
        sViewsWithIds.put(2131231885, 7);
        sViewsWithIds.put(2131231807, 8);
    }

    public FragmentMyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 slots: slot 0 for the root and slots 1 to 8 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot numbers: slot 8 first, then
        // the FrameLayout from slot 1, then slots 6, 3, 2, 5, 4 and 7. All but one argument are
        // ShapeTextViews, so swapping two of those slots would compile yet bind the wrong view.
        super(bindingComponent, root
            , (ShapeTextView) bindings[8]
            , (FrameLayout) bindings[1]
            , (ShapeTextView) bindings[6]
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[2]
            , (ShapeTextView) bindings[5]
            , (ShapeTextView) bindings[4]
            , (ShapeTextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
