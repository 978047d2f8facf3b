/*
 * Screen for the flow-conversion layout whose behavior lives in the listeners that initView
 * attaches. The back icon and the flow row get PickerClickLambda instances 0 and 1 on this
 * activity. The start button gets a ClickActionLambda holding the binding and the activity, and
 * the flow input field gets a DecimalInputWatcher. Nothing happens in initData.
 */
package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityFlowConversionBinding;
import com.tellevo.phonecredit.ui.BaseActivity;

import common.Defaults;

import util.ViewClicks;

import app.ui.listener.ClickActionLambda;
import app.ui.listener.DecimalInputWatcher;
import app.ui.listener.PickerClickLambda;

import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 流量转换
 */
public final class FlowConversionActivity extends BaseActivity<ActivityFlowConversionBinding> {

    public static final Defaults companion = new Defaults(12, 0);
    /**
     * This is an alias of companion, so both names refer to the same instance.
     */
    public static final Defaults Companion = companion; // second name of companion

    /**
     * The picker is null until something outside this class's own methods assigns it, so any code
     * that reads it has to check for null first.
     */
    public OptionsPickerView<String> mCustomOptionsPicker;

    /**
     * The index starts at Java's default of 0, and no method of this class changes it.
     */
    public int unitIndex;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_flow_conversion;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityFlowConversionBinding binding = (ActivityFlowConversionBinding) getBinding();

        ImageView mustBackAny = binding.mustBackAny;
        PickerClickLambda backAction = new PickerClickLambda(this, 0);
        ViewClicks.onSingleClick(mustBackAny, backAction);

        ShapeLinearLayout mustFlowAny = binding.mustFlowAny;
        PickerClickLambda flowAction = new PickerClickLambda(this, 1);
        ViewClicks.onSingleClick(mustFlowAny, flowAction);

        ShapeTextView mustStartAny = binding.mustStartAny;
        ClickActionLambda startAction = new ClickActionLambda(1, binding, this);
        ViewClicks.onSingleClick(mustStartAny, startAction);

        TextView mustFlowEt = binding.mustFlowEt;
        DecimalInputWatcher watcher = new DecimalInputWatcher(2);
        mustFlowEt.addTextChangedListener(watcher);
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }
}
