/*
 * Builds the lock-screen binding from an inflated layout. mapBindings puts the root LinearLayout
 * in slot 0 and ten id-keyed views in slots 1 to 10, and the private constructor passes them to
 * ActivityTeenageLockScreenBinding in its parameter order rather than slot order. The object is
 * then registered on the root and marked dirty; executeBindings has no values to set and only
 * clears the flag.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTeenageLockScreenBindingImpl extends ActivityTeenageLockScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231850, 1);
        sViewsWithIds.put(2131231843, 2);
        sViewsWithIds.put(2131231842, 3);
        sViewsWithIds.put(2131231845, 4);
        sViewsWithIds.put(2131231844, 5);
        sViewsWithIds.put(2131231847, 6);
        sViewsWithIds.put(2131231846, 7);
        sViewsWithIds.put(2131231849, 8);
        sViewsWithIds.put(2131231848, 9);
        sViewsWithIds.put(2131231886, 10);
    }

    public ActivityTeenageLockScreenBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityTeenageLockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in pairs of a View followed by a TextView, taken from slots (3,2), (5,4),
        // (7,6) and (9,8), then the EditText from slot 1 and the TextView from slot 10. This order
        // has to match the superclass parameters one to one.
        super(bindingComponent, root
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (EditText) bindings[1]
            , (TextView) bindings[10]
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
        // Holding the instance lock while reading dirtyFlags pairs with the locked writes in
        // invalidateAll and executeBindings, so a flag set on one thread is seen on another.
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
