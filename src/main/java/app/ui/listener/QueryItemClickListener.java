/*
 * Handles taps on the query list. It marks the tapped row as selected in the adapter, then
 * schedules DelayedActionLambda with that item and the activity on resultList's message queue.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.phonecredit.databinding.ActivityQueryBinding;
import com.tellevo.phonecredit.ui.activity.QueryActivity;
import com.tellevo.phonecredit.ui.adapter.QueryAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import model.QueryItem;

public final class QueryItemClickListener implements OnItemClickListener {
    public final QueryAdapter adapter;
    public final ActivityQueryBinding binding;
    public final QueryActivity activity;

    public QueryItemClickListener(QueryAdapter adapter, ActivityQueryBinding binding, QueryActivity activity) {
        this.adapter = adapter;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        QueryAdapter queryAdapter = this.adapter;
        ActivityQueryBinding queryBinding = this.binding;
        QueryActivity queryActivity = this.activity;
        // Reading the item before the delay fixes which item the delayed action gets, even if the
        // list data changes within that second.
        QueryItem item = (QueryItem) queryAdapter.getData().get(position);
        queryAdapter.selectedPosition = position;
        // Refreshes every row, so both the previously selected row and the new one redraw.
        queryAdapter.notifyDataSetChanged();

        // Handles the selected item after a one second delay
        DelayedActionLambda dirtyCache = new DelayedActionLambda(16, item, queryActivity);
        // Nothing cancels earlier posts, so several quick taps each schedule their own action.
        queryBinding.resultList.postDelayed(dirtyCache, 1000L);
    }
}
