package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.phonecredit.databinding.ActivityQueryBinding;
import com.tellevo.phonecredit.ui.activity.QueryActivity;
import com.tellevo.phonecredit.ui.adapter.QueryAdapter;

import common.Defaults;
import model.QueryItem;

public final class QueryItemClickListener implements y2.a_2 {
    public final QueryAdapter adapter;
    public final ActivityQueryBinding binding;
    public final QueryActivity activity;

    public QueryItemClickListener(QueryAdapter adapter, ActivityQueryBinding binding, QueryActivity activity) {
        this.adapter = adapter;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void a(BaseQuickAdapter adapter, View view, int position) {
        Defaults defaults = QueryActivity.DEFAULTS;
        QueryAdapter queryAdapter = this.adapter;
        q0.e.s(queryAdapter, "$queryAdapter");
        ActivityQueryBinding queryBinding = this.binding;
        q0.e.s(queryBinding, "$this_apply");
        QueryActivity queryActivity = this.activity;
        q0.e.s(queryActivity, "this$0");
        q0.e.s(view, "view");
        // The position must be inside the adapter's list, or get throws.
        QueryItem item = (QueryItem) queryAdapter.d_3.get(position);
        queryAdapter.selectedPosition = position;
        // Every row is redrawn so the previously selected row also loses its highlight.
        queryAdapter.notifyDataSetChanged();

        // Handles the selected item after a one second delay
        androidx.constraintlayout.motion.widget.a_2 dirtyCache = new androidx.constraintlayout.motion.widget.a_2(16, item, queryActivity);
        // Runs on the UI thread after 1000 ms with the item captured at click time. Earlier posts
        // are not removed, so every click still runs.
        queryBinding.resultList.postDelayed(dirtyCache, 1000L);
    }
}
