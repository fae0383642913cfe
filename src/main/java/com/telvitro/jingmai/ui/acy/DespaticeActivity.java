/*
 * Shows one parcel's tracking trail from a DespaticelBean passed in the intent. The index extra
 * picks one entry of the bean's logistics list, whose number and carrier fill the header and whose
 * traces fill the list. When the list is missing or too short the user gets a toast and the view
 * stays empty.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.DespaticeAdapter;
import com.telvitro.jingmai.bean.DespaticelBean;
import com.telvitro.jingmai.databinding.ActivityDespaticeBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.DespaticeModel;

import java.util.Collections;
import java.util.List;

public class DespaticeActivity extends BaseBindingActivity<DespaticeModel, ActivityDespaticeBinding> {

    private DespaticelBean despaticelBean;

    /**
     * Defaults to 0, so a caller without an index extra sees the first parcel.
     */
    private int index = 0;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_despatice;
    }

    @Override
    public void initView(ActivityDespaticeBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText(R.string.despatice_info);
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        despaticelBean = (DespaticelBean) getIntent().getSerializableExtra("despaticelBean");
        index = getIntent().getIntExtra("index", 0);
        // Guards the get calls below: an index equal to or above the list size, for example index
        // 2 with two entries, stops here before any out-of-range access.
        if (despaticelBean.getLogisticsStateList == null || !(despaticelBean.getLogisticsStateList.size() > index)) {
            ToastUtils.show("暂无快递信息");
            return;
        }
        binding.number.setText(despaticelBean.getLogisticsStateList.get(index).logisticCode);
        binding.company.setText(despaticelBean.getLogisticsStateList.get(index).sendCompany);



        initAdapter();
    }

    private void initAdapter() {
        binding.locRecycleView.setLayoutManager(new LinearLayoutManager(this));
        List<DespaticelBean.GetLogisticsStateListBean.TracesBean> mlist = despaticelBean.getLogisticsStateList.get(index).traces;
        // Collections.reverse changes the bean's own list in place, so the adapter shows the
        // traces in the opposite order from how they are stored.
        Collections.reverse(mlist);
        DespaticeAdapter adapter = new DespaticeAdapter(R.layout.item_dispatch, mlist);
        // The empty layout is added to the RecyclerView's parent and is shown when the trace list
        // has no entries.
        adapter.setEmptyView(R.layout.recycleview_empty, (ViewGroup) binding.locRecycleView.getParent());
        binding.locRecycleView.setAdapter(adapter);
    }

    @Override
    public void onViewClick(View v) {

    }
}
