/*
 * Abstract RecyclerView adapter that maps view types to ad rows. Type 0 inflates the subclass
 * header layout, type 1 its footer layout, and any other type the shared item_ad_content layout.
 * Subclasses supply only the two layout ids.
 */
package com.tellevo.phonecredit.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.phonecredit.R;

import model.AdContentViewHolder;
import model.AdFooterViewHolder;
import model.AdHeaderViewHolder;

/**
 * 列表广告适配器：支持头部/底部广告视图
 */
public abstract class BaseListAdAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public final int getItemViewType(int position) {
        throw null;
    }

    /**
     * 获取头部广告布局ID
     */
    public abstract int getHeaderLayoutId();

    /**
     * 获取底部广告布局ID
     */
    public abstract int getFooterLayoutId();

    @Override
    public final int getItemCount() {
        throw null;
    }

    /**
     * View type 0 inflates the subclass header layout and 1 its footer layout. Any other type
     * inflates item_ad_content.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The variable has this package's BaseViewHolder type, so each of the three holder classes
        // must extend it.
        BaseViewHolder viewHolder;
        if (viewType == 0) {
            // With attachToRoot set to false, the RecyclerView attaches the view itself, and
            // parent only supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(getHeaderLayoutId(), parent, false);
            viewHolder = new AdHeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getFooterLayoutId(), parent, false);
            viewHolder = new AdFooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_content, parent, false);
            viewHolder = new AdContentViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdContentViewHolder) {
            // The container is looked up on every bind, and if the row has no adContainer it is
            // left unchanged.
            ViewGroup adContainer = (LinearLayout) ((AdContentViewHolder) holder).itemView.findViewById(R.id.adContainer);
            if (adContainer != null) {
                // Clearing the container means a recycled content row does not keep the views of
                // an ad it showed earlier.
                adContainer.removeAllViews();
            }
        } else if (holder instanceof AdFooterViewHolder) {
            throw null;
        } else if (holder instanceof AdHeaderViewHolder) {
            throw null;
        }
    }
}
