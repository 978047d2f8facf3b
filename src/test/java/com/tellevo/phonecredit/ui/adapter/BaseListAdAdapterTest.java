/*
 * Checks that BaseListAdAdapter picks its view holder class from the view type alone. 0 gives a
 * header holder, 1 gives a footer holder and any other value gives an ad content holder.
 */
package com.tellevo.phonecredit.ui.adapter;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.TestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import model.AdContentViewHolder;
import model.AdFooterViewHolder;
import model.AdHeaderViewHolder;

/** The list ad adapter's view types: 0 header, 1 footer, others ad content. */
public class BaseListAdAdapterTest extends TestBase {

    @Test
    public void eachViewTypeGetsItsHolder() {
        // An anonymous subclass supplies the two abstract layout ids. Both reuse item_ad_content,
        // because only the holder class is checked and not the inflated layout.
        BaseListAdAdapter<Object> adapter = new BaseListAdAdapter<Object>() {
            @Override
            public int getHeaderLayoutId() {
                return R.layout.item_ad_content;
            }

            @Override
            public int getFooterLayoutId() {
                return R.layout.item_ad_content;
            }
        };
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertTrue(adapter.onCreateViewHolder(parent, 0) instanceof AdHeaderViewHolder);
        assertTrue(adapter.onCreateViewHolder(parent, 1) instanceof AdFooterViewHolder);
        // 2 stands for every view type other than 0 and 1.
        assertTrue(adapter.onCreateViewHolder(parent, 2) instanceof AdContentViewHolder);
    }
}
