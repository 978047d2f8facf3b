/*
 * Binds the views of one screen layout into typed fields. The public constructor has
 * ViewDataBinding.mapBindings collect the root plus five id-keyed views into a six-slot array, and
 * the private constructor casts those slots into the superclass fields. There are no variables or
 * observed fields, so binding state is just dirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public class ActivitySimpleBrowserBindingImpl extends ActivitySimpleBrowserBinding  {

    /**
     * Maps each view id key to its slot in the bindings array. The values run from 1 to 5, leaving
     * slot 0 for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231812, 1);
        sViewsWithIds.put(2131231887, 2);
        sViewsWithIds.put(2131231866, 3);
        sViewsWithIds.put(2131231890, 4);
        sViewsWithIds.put(2131231851, 5);
    }

    public ActivitySimpleBrowserBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySimpleBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was mapped to; for example, the QMUILoadingView comes
        // from slot 5. The casts must agree with the table, or a ClassCastException is thrown.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (QMUILoadingView) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (QMUIWebViewContainer) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones and replaces that with
        // 1, so hasPendingBindings reports true until the scheduled rebind clears it.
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
