// Stand-in for Android-PickerView's OptionsPickerView (library not served by any registry): one column of
// tappable items under the custom layout, laid over the decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    private final LinearLayout optionsPicker;
    private final ScrollView wheelScroll;
    private final List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        rootView = new FrameLayout(pickerOptions.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        if (pickerOptions.cancelable) {
            rootView.setOnClickListener(v -> dismiss());
        }
        LinearLayout content = new LinearLayout(pickerOptions.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        if (pickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(pickerOptions.context).inflate(pickerOptions.layoutRes, content, false);
            content.addView(custom);
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(custom);
            }
        }
        optionsPicker = new LinearLayout(pickerOptions.context);
        optionsPicker.setOrientation(LinearLayout.VERTICAL);
        optionsPicker.setDividerDrawable(new ColorDrawable(pickerOptions.dividerColor));
        optionsPicker.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        wheelScroll = new ScrollView(pickerOptions.context);
        wheelScroll.addView(optionsPicker);
        content.addView(wheelScroll);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The items become one column of tappable rows in a scroll view, at most itemsVisibleCount
     * rows high, instead of the library's scrolling wheels.
     */
    public void setPicker(List<T> options1Items) {
        items.clear();
        items.addAll(options1Items);
        optionsPicker.removeAllViews();
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                mPickerOptions.context.getResources().getDisplayMetrics());
        int itemHeight = (int) (textPx * mPickerOptions.lineSpacingMultiplier);
        for (int i = 0; i < items.size(); i++) {
            TextView itemView = new TextView(mPickerOptions.context);
            itemView.setText(String.valueOf(items.get(i)));
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
            itemView.setGravity(Gravity.CENTER);
            final int index = i;
            itemView.setOnClickListener(v -> setSelectOptions(index));
            optionsPicker.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        int visible = Math.min(items.size(), mPickerOptions.itemsVisibleCount);
        wheelScroll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, visible * itemHeight));
        setSelectOptions(mPickerOptions.option1);
    }

    /** Selects an item; an index outside the items falls back to the first one. */
    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1 >= 0 && option1 < items.size() ? option1 : 0;
        for (int i = 0; i < optionsPicker.getChildCount(); i++) {
            ((TextView) optionsPicker.getChildAt(i)).setTextColor(
                    i == mPickerOptions.option1 ? mPickerOptions.textColorCenter : mPickerOptions.textColorOut);
        }
    }

    /**
     * Adds the overlay at once, without the slide-in animation the library plays.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decorView = mPickerOptions.decorView;
        if (decorView == null) {
            decorView = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Hands the selected index to the select listener. */
    public void returnData() {
        // Options 2 and 3 are always 0 here, and the view passed is the overlay root; the library
        // passes each wheel's current item and the clicked view.
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mPickerOptions.option1, 0, 0, rootView);
        }
    }
}
