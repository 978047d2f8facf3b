/*
 * Fills ActivityTeenagePasswordBinding from an inflated layout whose root is a LinearLayout.
 * mapBindings collects thirteen id-keyed views into slots 1 to 13, and the private constructor
 * casts and passes them in the superclass parameter order. The binding is then registered on the
 * root and a rebind is requested. The only state is dirtyFlags, which is set to 1 by invalidateAll
 * and cleared by executeBindings.
 */
package com.tellevo.phonecredit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTeenagePasswordBindingImpl extends ActivityTeenagePasswordBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231812, 1);
        sViewsWithIds.put(2131231887, 2);
        sViewsWithIds.put(2131231828, 3);
        sViewsWithIds.put(2131231850, 4);
        sViewsWithIds.put(2131231843, 5);
        sViewsWithIds.put(2131231842, 6);
        sViewsWithIds.put(2131231845, 7);
        sViewsWithIds.put(2131231844, 8);
        sViewsWithIds.put(2131231847, 9);
        sViewsWithIds.put(2131231846, 10);
        sViewsWithIds.put(2131231849, 11);
        sViewsWithIds.put(2131231848, 12);
        sViewsWithIds.put(2131231886, 13);
    }

    public ActivityTeenagePasswordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 slots: the root plus the thirteen id keys in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityTeenagePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: the ImageView from slot 1, a
        // TextView from slot 3, four View/TextView pairs from (6,5), (8,7), (10,9) and (12,11),
        // then the EditText from slot 4 and TextViews from slots 13 and 2. Because many arguments
        // share a type, swapping two TextView slots would still compile but bind the wrong views.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (TextView) bindings[11]
            , (EditText) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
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
