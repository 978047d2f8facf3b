/*
 * Binds ArticleItem objects into item_article rows for a BaseQuickAdapter list by copying title
 * and subtitle into two text views.
 */
package com.tellevo.phonecredit.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.phonecredit.R;

import model.ArticleItem;

/**
 * 文章适配器
 */
public final class ArticleAdapter extends BaseQuickAdapter<ArticleItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public ArticleAdapter() {
        // Passing null data starts the adapter empty, and the items are supplied later.
        super(R.layout.item_article, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, ArticleItem item) {
        // getViewOrNull returns null when the row has no view with that id, so a missing view is
        // skipped instead of causing a crash.
        TextView title = (TextView) holder.getViewOrNull(R.id.titleText);
        if (title != null) {
            title.setText(item.title);
        }
        TextView subtitle = (TextView) holder.getViewOrNull(R.id.subtitleText);
        if (subtitle != null) {
            subtitle.setText(item.subtitle);
        }
    }
}
