/*
 * Edits a BalanceBean passed as the "data" extra: the update day, the package fee and the flow
 * amount. Both amount inputs get a DecimalInputWatcher, configured with 0 for the fee and 1 for
 * the flow. The fields are filled and the save button wired only when a bean was passed. With no
 * bean, the screen shows empty inputs and save has no listener.
 */
package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityBalanceSettingBinding;
import com.tellevo.phonecredit.ui.BaseActivity;
import com.tellevo.phonecredit.utils.BalanceBean;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import java.io.Serializable;

import app.ui.listener.BalanceSettingClickLambda;
import app.ui.listener.DecimalInputWatcher;
import app.ui.listener.GenericClickHandler;

import org.koin.core.context.GlobalContext;

import com.bigkoo.pickerview.view.OptionsPickerView;

import views.ViewClicks;

public final class BalanceSettingActivity extends BaseActivity<ActivityBalanceSettingBinding> implements KoinComponent {
    public static final int INITIAL_VALUE;
    /**
     * Null when the extra is missing or is not a BalanceBean.
     */
    public BalanceBean balance;
    public OptionsPickerView<String> mCustomOptionsPicker;
    // Zero-based index of the balance update day
    public int updateDay;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_balance_setting;
    }

    @Override
    public final void initListener() {}

    @Override
    public final void initView() {
        Serializable action = getIntent().getSerializableExtra("data");
        // getSerializableExtra returns null for a missing key, and instanceof is false for null,
        // so both cases leave balance null.
        this.balance = action instanceof BalanceBean ? (BalanceBean) action : null;
        ActivityBalanceSettingBinding binding = (ActivityBalanceSettingBinding) getBinding();
        ImageView mustBackAny = binding.mustBackAny;
        ViewClicks.setClickListener(mustBackAny, new BalanceSettingClickLambda(this, 0));
        TextView mustDayTv = binding.mustDayTv;
        ViewClicks.setClickListener(mustDayTv, new BalanceSettingClickLambda(this, 1));
        TextView mustPhoneBillEt = binding.mustPhoneBillEt;
        mustPhoneBillEt.addTextChangedListener(new DecimalInputWatcher(0));
        TextView mustFlowEt = binding.mustFlowEt;
        mustFlowEt.addTextChangedListener(new DecimalInputWatcher(1));
        BalanceBean balanceBean = this.balance;
        // Everything below, including the save listener, depends on a non-null bean.
        if (balanceBean != null) {
            // Stored one lower than the bean's day, e.g. bean day 15 gives updateDay 14 while the
            // label reads "15日".
            this.updateDay = balanceBean.getUpdateDay() - 1;
            mustDayTv.setText(balanceBean.getUpdateDay() + "日");
            // Each null amount is skipped, leaving that input with its layout text. A non-null
            // amount is shown through String.valueOf.
            if (balanceBean.getPackageFee() != null) {
                mustPhoneBillEt.setText(String.valueOf(balanceBean.getPackageFee()));
            }
            if (balanceBean.getFlowAll() != null) {
                mustFlowEt.setText(String.valueOf(balanceBean.getFlowAll()));
            }
            ShapeTextView mustSaveAny = binding.mustSaveAny;
            // The save handler receives the binding, this activity and the same bean instance, so
            // it has access to what the inputs hold at click time.
            ViewClicks.setClickListener(mustSaveAny, new GenericClickHandler(0, binding, this, balanceBean));
        }
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }
}
