/*
 * Fills FragmentToolBinding from an inflated layout whose root is a FrameLayout. mapBindings
 * collects seventeen id-keyed views into slots 1 to 17, and the private constructor casts each
 * slot and passes it in the superclass parameter order, which also sets the alias fields. The
 * binding is then registered on its root and marked dirty. With no variables or observed fields,
 * executeBindings just resets dirtyFlags.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public class FragmentToolBindingImpl extends FragmentToolBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231861, 1);
        sViewsWithIds.put(2131231856, 2);
        sViewsWithIds.put(2131231862, 3);
        sViewsWithIds.put(2131231876, 4);
        sViewsWithIds.put(2131231809, 5);
        sViewsWithIds.put(2131231874, 6);
        sViewsWithIds.put(2131231859, 7);
        sViewsWithIds.put(2131231858, 8);
        sViewsWithIds.put(2131231837, 9);
        sViewsWithIds.put(2131231836, 10);
        sViewsWithIds.put(2131231838, 11);
        sViewsWithIds.put(2131231866, 12);
        sViewsWithIds.put(2131231839, 13);
        sViewsWithIds.put(2131231833, 14);
        sViewsWithIds.put(2131231853, 15);
        sViewsWithIds.put(2131231879, 16);
        sViewsWithIds.put(2131231880, 17);
    }

    public FragmentToolBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 slots: the root FrameLayout in slot 0 and the seventeen ids of sViewsWithIds in slots
        // 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: frameLayout and mustAdFl get slot 5,
        // nameText and mustFlowTv get slot 9 (the view whose id key is 2131231837), and the two
        // ImageViews take slots 16 and 17. Changing a value in the table without changing the
        // matching index here binds another view or throws ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (View) bindings[15]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[6]
            , (ShapeTextView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
