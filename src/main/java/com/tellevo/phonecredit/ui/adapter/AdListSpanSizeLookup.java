/*
 * The grid calls getSpanSize for each adapter position during layout; the result is how many of
 * the grid's spans that item takes.
 */
package com.tellevo.phonecredit.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Supplies span sizes per position when the list uses a GridLayoutManager.
 */
public final class AdListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public final int getSpanSize(int position) {
        throw null;
    }
}
