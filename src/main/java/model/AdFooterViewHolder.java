/*
 * Adds no members to BaseViewHolder; it only wraps the given item view under a type of its own.
 */
package model;

import android.view.View;

import com.tellevo.phonecredit.ui.adapter.BaseViewHolder;

public final class AdFooterViewHolder extends BaseViewHolder {

    public AdFooterViewHolder(View view) {
        super(view);
    }
}
