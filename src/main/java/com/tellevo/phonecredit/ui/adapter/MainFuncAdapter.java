/*
 * Binds MainFuncItem objects into item_main_func rows. The icon, title and subtitle are copied in,
 * and a badge view is shown or hidden from item.badgeVisible. Each view is looked up with
 * getViewOrNull and skipped if the row lacks it.
 */
package com.tellevo.phonecredit.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.phonecredit.R;

import model.MainFuncItem;

/**
 * 主页功能列表适配器
 */
public final class MainFuncAdapter extends BaseQuickAdapter<MainFuncItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public MainFuncAdapter() {
        // Passing null data starts the adapter empty until items are set.
        super(R.layout.item_main_func, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, MainFuncItem item) {
        ImageView iconView = (ImageView) holder.getViewOrNull(R.id.iconView);
        if (iconView != null) {
            iconView.setImageResource(item.icon);
        }
        TextView titleView = (TextView) holder.getViewOrNull(R.id.titleText);
        if (titleView != null) {
            titleView.setText(item.title);
        }
        TextView subtitleView = (TextView) holder.getViewOrNull(R.id.subtitleText);
        if (subtitleView != null) {
            subtitleView.setText(item.subtitle);
        }
        View badgeView = holder.getViewOrNull(R.id.badgeView);
        // Both branches set visibility explicitly because a recycled row keeps its last state.
        // GONE is used so a hidden badge takes up no space.
        if (item.badgeVisible) {
            if (badgeView != null) {
                badgeView.setVisibility(View.VISIBLE);
            }
        } else if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
    }
}
