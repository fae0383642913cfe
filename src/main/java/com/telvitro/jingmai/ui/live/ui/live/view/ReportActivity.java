/*
 * Report screen for a live room (type 10), a user profile (20), a short video (30) or a user in a
 * room (40); id is the reported room, user or video. The reasons of that type are loaded from the
 * server and one is chosen; a description and one picture are optional. The picture is uploaded
 * first and its URL goes with the report; a successful report closes the screen.
 */
package com.telvitro.jingmai.ui.live.ui.live.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ReportReasonBean;
import com.telvitro.jingmai.databinding.ActivityReportBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomModel;
import com.telvitro.jingmai.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * initView reads type and id and loads the reasons; from then on every reply arrives in one
 * observer switched on funcType. Picking a picture uploads it at once, so imageUrl already holds
 * the server URL at submit time, and submit only needs a selected index.
 */
public class ReportActivity extends BaseBindingActivity<LiveRoomModel, ActivityReportBinding> {

    /**
     * Request code that ties the ImageSelector result back to onActivityResult; any other code is
     * ignored there.
     */
    private static final int REQUEST_CODE = 10010;

    private int type;
    private int id;
    private final List<ReportReasonBean> reasons = new ArrayList<>();
    /**
     * Index into reasons of the chosen row, or -1 for none. Because it is an index, it is reset
     * whenever reasons is rebuilt.
     */
    private int selected = -1;
    /**
     * Stays empty until an upload answers. The report is sent with whatever it holds, and empty
     * means no picture.
     */
    private String imageUrl = "";
    private BaseQuickAdapter<ReportReasonBean, BaseViewHolder> adapter;

    public static void goAction(Activity activity, int type, int id) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initView(ActivityReportBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText("举报");
        binding.vTitle.commonTitleBack.setOnClickListener(v -> finish());
        binding.vTitle.commonTitleManager.setVisibility(View.GONE);
        // Missing extras fall back to type 10 (live room) and id 0.
        type = getIntent().getIntExtra("type", 10);
        id = getIntent().getIntExtra("id", 0);
        adapter = new BaseQuickAdapter<ReportReasonBean, BaseViewHolder>(R.layout.item_report_reason, reasons) {
            @Override
            protected void convert(BaseViewHolder helper, ReportReasonBean item) {
                // The mark is derived from selected at bind time: with selected 2, only position 2
                // shows the filled dot and the red color.
                boolean isSelected = helper.getLayoutPosition() == selected;
                helper.setText(R.id.reasonTv, (isSelected ? "● " : "○ ") + item.getName())
                        .setTextColor(R.id.reasonTv, isSelected ? Color.parseColor("#FF395E") : Color.parseColor("#333333"));
            }
        };
        binding.reasonRv.setLayoutManager(new LinearLayoutManager(this));
        binding.reasonRv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = position;
            // The whole list is redrawn because the previously marked row must lose its mark too.
            adapter.notifyDataSetChanged();
        });
        binding.addImg.setOnClickListener(this::onViewClick);
        binding.submitTv.setOnClickListener(this::onViewClick);
        viewModel.getBaseLiveData().observe(this, data -> {
            switch (data.funcType) {
                case ApiConstant.URL_REPORT_REASON:
                    // A reason with sub-reasons is offered through its sub-reasons.
                    reasons.clear();
                    for (ReportReasonBean reason : (List<ReportReasonBean>) data.data) {
                        if (reason.getChildren() != null && !reason.getChildren().isEmpty()) {
                            reasons.addAll(reason.getChildren());
                        } else {
                            reasons.add(reason);
                        }
                    }
                    // Positions change with the new list, so an old choice could point at a
                    // different reason, and clearing it forces a fresh pick. For example, parents
                    // A (children a1, a2) and B give the rows a1, a2, B.
                    selected = -1;
                    adapter.notifyDataSetChanged();
                    break;
                case ApiConstant.URL_UPLOAD_IMAGE:
                    // A later upload replaces the earlier URL, so only the last picked picture is
                    // reported.
                    imageUrl = (String) data.data;
                    GlideUtils.getInstance().loadImage(this, imageUrl, binding.addImg);
                    break;
                case ApiConstant.URL_REPORT:
                    ToastUtils.show("举报成功，我们会尽快处理");
                    finish();
                    break;
            }
        });
        // The reasons depend on type, so they are fetched only after type has been read from the
        // intent.
        viewModel.getReportReason(type);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.addImg) {
            ImageSelector.builder()
                    .useCamera(true)
                    .setSingle(true)
                    .canPreview(true)
                    .start(this, REQUEST_CODE);
        } else if (v.getId() == R.id.submitTv) {
            // Catches both no choice yet (-1) and a stale index after the list shrank.
            if (selected < 0 || selected >= reasons.size()) {
                ToastUtils.show("请选择举报原因");
                return;
            }
            // The reason id comes from the flattened list, so a sub-reason's own id is sent, not
            // its parent's.
            viewModel.report(id, type, reasons.get(selected).getId(), binding.contentEt.getText().toString().trim(), imageUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent leaves the picture unchanged.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            if (images != null && !images.isEmpty()) {
                // Only the first path is used, matching setSingle(true); the upload's answer comes
                // back through the URL_UPLOAD_IMAGE case.
                viewModel.upLoadBackgroudImg(new File(images.get(0)));
            }
        }
    }
}
