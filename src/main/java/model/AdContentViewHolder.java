/*
 * Adds no members to BaseViewHolder; it only wraps the given item view under a type of its own.
 */
package model;

import android.view.View;

import com.tellevo.phonecredit.ui.adapter.BaseViewHolder;

public final class AdContentViewHolder extends BaseViewHolder {

    public AdContentViewHolder(View view) {
        super(view);
    }
}
