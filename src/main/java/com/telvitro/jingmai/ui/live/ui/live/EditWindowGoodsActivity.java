/*
 * Sets up the edit-product screen backed by MyShowWindowModel. It titles the page, pads for the
 * status bar and routes clicks to this activity. It keeps a live character counter under the title
 * field and lays the picture list out as a four-column grid. Only the back button has click
 * handling.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityEditWindowGoodsBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.adapter.WindowGoodsPicAdapter;

public class EditWindowGoodsActivity extends BaseBindingActivity<MyShowWindowModel, ActivityEditWindowGoodsBinding> {
    private WindowGoodsPicAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_window_goods;
    }

    @Override
    public void initView(ActivityEditWindowGoodsBinding binding) {
        binding.title.commonTitleTitle.setText("编辑商品");
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        // Hands this activity to the layout's clickManager variable, so views bound to it in XML
        // call onViewClick.
        binding.setClickManager(this);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.videoTitleTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates after each edit with the final text length over 10, for example 7
                // characters shows "7/10"; the counter only reports and does not cap the length.
                binding.videoCountTv.setText(editable.length() + "/10");
            }
        });
        binding.videoMdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Four columns per row, so six pictures fill one row of four and a second row of two.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    public void onViewClick(View view) {
        // Only the back id is handled; any other view wired through clickManager reaches this
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;

        }
    }
}
