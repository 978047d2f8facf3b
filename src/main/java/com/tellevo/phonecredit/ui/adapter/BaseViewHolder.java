/*
 * Empty RecyclerView.ViewHolder base that serves as the shared type for this package's ad row
 * holders.
 */
package com.tellevo.phonecredit.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 基础ViewHolder
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
