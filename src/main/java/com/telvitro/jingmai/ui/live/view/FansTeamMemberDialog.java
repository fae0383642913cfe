/*
 * Shows a full-width dialog at the bottom of the screen that lists a fans team's members, with
 * pull-to-refresh and paged loading, plus a header with the anchor's avatar, names and member
 * count. It works against either a LiveRoomModel or a StreamModel, held as a common
 * BaseBindingViewModel. isFromLiveRoom picks which cast and observer initWidget sets up, and which
 * header views are visible. getDatas resets to page 1 and requests both the member page and the
 * header, while refresh and load-more request member pages only. Every result returns through the
 * model's LiveData: the funcType chooses between list and header, and pageIndex decides whether
 * the list is replaced or appended.
 */
package com.telvitro.jingmai.ui.live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomModel;
import com.telvitro.jingmai.ui.live.ui.live.adapter.FansTeamMemberAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.FansTeamTopBean;
import com.telvitro.jingmai.ui.live.ui.stream.StreamModel;
import com.telvitro.jingmai.utils.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class FansTeamMemberDialog extends Dialog implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private Context context;
    /**
     * Whichever model a constructor received; initWidget casts it to the concrete type chosen by
     * isFromLiveRoom.
     */
    private BaseBindingViewModel curViewModel;
    private int teamId;
    private int anchorId;
    /**
     * Must match the model actually passed. If it says live room but a StreamModel was given, or
     * the reverse, the cast in initWidget throws ClassCastException.
     */
    private boolean isFromLiveRoom;

    /**
     * After initWidget only one of these two is non-null, the one matching isFromLiveRoom; every
     * request method branches on the same flag.
     */
    private LiveRoomModel liveRoomModel;
    private StreamModel streamModel;

    private ImageView avatarImg;
    private TextView fansTeamNameTv;
    private TextView nameTv;
    private TextView newMemberTv;
    private RecyclerView recycleView;
    private FansTeamMemberAdapter adapter;
    private TextView teamNameTv;
    private TextView editTeamNameTv;
    private TextView textView;
    private RelativeLayout topView;
    private RelativeLayout teamNameView;
    private FansTeamTopBean fansTeamTopBean;
    private ImageView backBtn;


    /**
     * One-based page of the most recent member request. The observer reads it when the response
     * arrives to choose replace or append, so it must not change between a request and its
     * response.
     */
    private int pageIndex = 1;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page length sent with every request; a response shorter than this is treated as the last
     * page.
     */
    private final int PAGE_SIZE = 20;

    /**
     * Both constructors have identical bodies; the model's static type only selects the overload,
     * and the behaviour comes from isFromLiveRoom.
     */
    public FansTeamMemberDialog(Context context, LiveRoomModel curViewModel, int teamId, int anchorId, boolean isFromLiveRoom) {
        super(context);
        this.context = context;
        this.curViewModel = curViewModel;
        this.teamId = teamId;
        this.anchorId = anchorId;
        this.isFromLiveRoom = isFromLiveRoom;
    }

    public FansTeamMemberDialog(Context context, StreamModel curViewModel, int teamId, int anchorId, boolean isFromLiveRoom) {
        super(context);
        this.context = context;
        this.curViewModel = curViewModel;
        this.teamId = teamId;
        this.anchorId = anchorId;
        this.isFromLiveRoom = isFromLiveRoom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialg_fans_member_list);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        setCanceledOnTouchOutside(true);
        // The observer is registered here, during onCreate, so getDatas should be called after
        // show() or its results have no listener yet.
        initWidget();

    }

    @Override
    public void show() {
        //设置宽度全屏，要设置在show的后面
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = AppUtils.getInstance(context).getScreenWidth();

        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setAttributes(layoutParams);
    }

    private void initWidget() {
        avatarImg = findViewById(R.id.avatarImg);
        fansTeamNameTv = findViewById(R.id.fansTeamNameTv);
        ImageView questionImg = findViewById(R.id.questionImg);
        questionImg.setOnClickListener(this);
        newMemberTv = findViewById(R.id.newMemberTv);
        newMemberTv.setText("今日新入团100000人");
        recycleView = findViewById(R.id.recycleView);
        adapter = new FansTeamMemberAdapter(R.layout.item_fans_member, new ArrayList<>());
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adapter);
        smartRefreshLayout = findViewById(R.id.refresh_layout);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        textView = findViewById(R.id.textView);
        topView = findViewById(R.id.topView);
        teamNameView = findViewById(R.id.teamNameView);
        teamNameTv = findViewById(R.id.teamNameTv);
        backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this::onClick);
        editTeamNameTv = findViewById(R.id.editTeamNameTv);
        editTeamNameTv.setOnClickListener(this::onClick);
        nameTv = findViewById(R.id.nameTv);
        // The live-room variant hides topView and textView and shows teamNameView; the stream
        // variant does the reverse.
        if (isFromLiveRoom) {
            topView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            teamNameView.setVisibility(View.VISIBLE);
            liveRoomModel = (LiveRoomModel) curViewModel;
            initLiveRoomModel();
        } else {
            topView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            teamNameView.setVisibility(View.GONE);
            streamModel = (StreamModel) curViewModel;
            initStreamModel();
        }

    }

    private void initLiveRoomModel() {
        // The context must be a LifecycleOwner. The observer lives as long as the host does, not
        // just while this dialog is open.
        liveRoomModel.getBaseLiveData().observe((LifecycleOwner) context, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_FENS_LIST:
                        List data = (List) baseBindingLiveData.data;
                        // With PAGE_SIZE 20, a response of 20 rows finishes loading and leaves
                        // load-more enabled, while 7 rows, or an empty list, marks the last page
                        // so load-more stops.
                        if (data.size() < PAGE_SIZE) {
                            smartRefreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.resetNoMoreData();
                            smartRefreshLayout.finishLoadMore();
                        }
                        // Page 1 replaces the adapter's whole list, so a refresh clears older
                        // rows; later pages are appended after them.
                        if (pageIndex == 1)
                            adapter.setNewData(data);
                        else
                            adapter.addData(data);
                        break;
                    case ApiConstant.URL_GET_FANS_TOP_DATA:
                        fansTeamTopBean = (FansTeamTopBean) baseBindingLiveData.data;
                        initTopView();
                        break;
                }
            }
        });
    }

    private void initStreamModel() {
        // Identical handling to initLiveRoomModel; only the source LiveData differs.
        streamModel.getBaseLiveData().observe((LifecycleOwner) context, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_FENS_LIST:
                        List data = (List) baseBindingLiveData.data;

                        if (data.size() < PAGE_SIZE) {
                            smartRefreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.resetNoMoreData();
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (pageIndex == 1)
                            adapter.setNewData(data);
                        else
                            adapter.addData(data);
                        break;
                    case ApiConstant.URL_GET_FANS_TOP_DATA:
                        fansTeamTopBean = (FansTeamTopBean) baseBindingLiveData.data;
                        initTopView();
                        break;
                }
            }
        });
    }

    private void initTopView() {
        teamNameTv.setText(fansTeamTopBean.anchorName);
        // The live room shows the team's total member count, while the stream side shows only
        // today's new joins.
        if (isFromLiveRoom) {
            newMemberTv.setText("粉丝团成员" + fansTeamTopBean.totalJoinPNum + "人");
        } else {
            newMemberTv.setText("今日新入团" + fansTeamTopBean.todayJoinPNum + "人");
        }
        Glide.with(context).load(fansTeamTopBean.anchorHeadUrl).into(avatarImg);
        fansTeamNameTv.setText(fansTeamTopBean.anchorName + "的粉丝团");
        nameTv.setText(fansTeamTopBean.fansTeamName);

    }

    /**
     * Resetting pageIndex first makes the observer replace the list instead of appending. The
     * header is requested in parallel, and arrival order does not matter because each funcType has
     * its own branch.
     */
    public void getDatas() {
        pageIndex = 1;
        if (isFromLiveRoom) {
            liveRoomModel.getFansTeamMembers(pageIndex, PAGE_SIZE, teamId, anchorId);
            liveRoomModel.getFansTopData(anchorId);
        } else {
            streamModel.getFansTeamMembers(pageIndex, PAGE_SIZE, teamId, anchorId);
            streamModel.getFansTopData(anchorId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                dismiss();
                break;
            case R.id.questionImg:
                // Posts the same code 119 that the rule icon in FansDetailDialog sends, then
                // closes.
                EventBus.getDefault().post(new MessageEventBean(119));
                dismiss();
                break;
            case R.id.editTeamNameTv:
                // Code 203 is left for a subscriber to handle; this dialog only closes itself.
                EventBus.getDefault().post(new MessageEventBean(203));
                dismiss();
                break;

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads only the member list; the header is not requested again.
        pageIndex = 1;
        if (isFromLiveRoom) {
            liveRoomModel.getFansTeamMembers(pageIndex, PAGE_SIZE, teamId, anchorId);
        } else {
            streamModel.getFansTeamMembers(pageIndex, PAGE_SIZE, teamId, anchorId);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the first load-more asks for page 2;
        // pageIndex is not rolled back if no result comes.
        pageIndex++;
        if (isFromLiveRoom) {
            liveRoomModel.getFansTeamMembers(pageIndex, PAGE_SIZE, teamId, anchorId);
        } else {
            streamModel.getFansTeamMembers(pageIndex, PAGE_SIZE, teamId, anchorId);
        }
    }
}
