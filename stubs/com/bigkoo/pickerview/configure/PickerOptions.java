// Stand-in for Android-PickerView's PickerOptions (library not served by any registry): the picker's settings.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    public ViewGroup decorView;
    public int option1;
    // Kept as set; the tap list of this stand-in has no wheel to wrap around.
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public boolean cancelable = true;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
}
