/*
 * List adapter for QueryItem rows that highlights at most one row. selectedPosition holds the
 * highlighted layout position, with -1 meaning none. convert compares each bound row against it: a
 * match gets an opaque frame fill and a visible selected marker, and any other row gets a
 * transparent fill and a hidden marker. Because convert only runs on bind, code that changes
 * selectedPosition must refresh the affected rows.
 */
package com.tellevo.phonecredit.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.phonecredit.R;

import com.allen.library.shape.ShapeBuilder;

import model.QueryItem;

import android.graphics.Color;

/**
 * 查询适配器
 */
public final class QueryAdapter extends BaseQuickAdapter<QueryItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * A layout position is never negative, so -1 matches no row and nothing starts highlighted.
     */
    public int selectedPosition = -1;

    public QueryAdapter() {
        super(R.layout.item_query, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, QueryItem item) {
        ImageView iconView = (ImageView) holder.getViewOrNull(R.id.iconView);
        if (iconView != null) {
            iconView.setImageResource(item.iconRes);
        }

        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) holder.getViewOrNull(R.id.shapeFrame);
        View selectedView = holder.getViewOrNull(R.id.selectedView);

        if (holder.getLayoutPosition() == selectedPosition) {
            if (shapeFrameLayout != null) {
                ShapeBuilder shapeBuilder = shapeFrameLayout.getShapeBuilder();
                if (shapeBuilder != null) {
                    // The six-digit form is parsed as a fully opaque color.
                    shapeBuilder.setShapeSolidColor(Color.parseColor("#0060FF"));
                    shapeBuilder.into(shapeFrameLayout);
                }
            }
            if (selectedView != null) {
                selectedView.setVisibility(View.VISIBLE);
            }
        } else {
            if (shapeFrameLayout != null) {
                ShapeBuilder shapeBuilder2 = shapeFrameLayout.getShapeBuilder();
                if (shapeBuilder2 != null) {
                    // The eight-digit form is ARGB with alpha 00, so this fill is fully
                    // transparent. Both branches rebuild the shape so that a recycled row drops an
                    // earlier highlight.
                    shapeBuilder2.setShapeSolidColor(Color.parseColor("#000060FF"));
                    shapeBuilder2.into(shapeFrameLayout);
                }
            }
            if (selectedView != null) {
                selectedView.setVisibility(View.GONE);
            }
        }
    }
}
