/*
 * Query screen that lists four entries, each an icon, a number and a code string, chosen by the
 * int extra type from the launching Intent. initView wires the back icon and binds a QueryAdapter
 * to the RecyclerView with a vertical LinearLayoutManager. It then fills the list for the chosen
 * type and registers a QueryItemClickListener that holds the adapter, the binding and the
 * activity, so taps on rows are handled there. This screen runs fullscreen.
 */
package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityQueryBinding;
import com.tellevo.phonecredit.ui.BaseActivity;
import com.tellevo.phonecredit.ui.adapter.QueryAdapter;

import java.util.ArrayList;
import java.util.List;

import common.Defaults;

import app.handlers.ActionHandler;

import app.ui.listener.QueryItemClickListener;

import model.QueryItem;

import util.ViewClicks;

/**
 * 话费与流量查询
 */
public final class QueryActivity extends BaseActivity<ActivityQueryBinding> {

    public static final Defaults companion = new Defaults(14, 0);
    /**
     * This is an alias of companion, so both names refer to the same instance.
     */
    public static final Defaults Companion = companion; // second name of companion

    @Override
    public final int getLayoutId() {
        return R.layout.activity_query;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityQueryBinding binding = (ActivityQueryBinding) getBinding();

        // An Intent without this extra yields 0.
        int type = getIntent().getIntExtra("type", 0);

        ImageView mustBackAny = binding.mustBackAny;
        ActionHandler onBack = new ActionHandler(this, 10);
        ViewClicks.onSingleClick(mustBackAny, onBack);

        QueryAdapter adapter = new QueryAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView resultList = binding.resultList;
        resultList.setLayoutManager(layoutManager);
        resultList.setAdapter(adapter);

        List<QueryItem> items = new ArrayList<>();
        TextView titleText = binding.titleText;

        // Type 0 gives the 话费查询 title and the CXYE/101/YE codes, and type 1 gives 流量查询 with
        // CXLL/108/LLCX. Any other value, for example 2, adds nothing and leaves the title as the
        // layout sets it.
        if (type != 0) {
            if (type == 1) {
                titleText.setText("流量查询");
                items.add(new QueryItem(R.drawable.ico_yd_bill, "10086", "CXLL"));
                items.add(new QueryItem(R.drawable.ico_yl_bill, "10010", "CXLL"));
                items.add(new QueryItem(R.drawable.ico_dx_bill, "10001", "108"));
                items.add(new QueryItem(R.drawable.ico_gx_bill, "10099", "LLCX"));
            }
        } else {
            titleText.setText("话费查询");
            items.add(new QueryItem(R.drawable.ico_yd_bill, "10086", "CXYE"));
            items.add(new QueryItem(R.drawable.ico_yl_bill, "10010", "CXYE"));
            items.add(new QueryItem(R.drawable.ico_dx_bill, "10001", "101"));
            items.add(new QueryItem(R.drawable.ico_gx_bill, "10099", "YE"));
        }

        // setList runs after the branch, so an unknown type shows an empty list.
        adapter.setList(items);

        adapter.setOnItemClickListener(new QueryItemClickListener(adapter, binding, this));
    }

    @Override
    public final boolean isFullscreen() {
        return true;
    }
}
