/*
 * Shows a full-width dialog at the bottom of the screen with an anchor's fans-team header and the
 * viewer's own level, intimacy progress and three tasks. The constructor stores the room and team
 * beans, and onCreate uses them at once to fill the header. onCreate then registers an observer on
 * the shared live-room model's LiveData. A caller invokes getDetailsData to request task progress.
 * When a result tagged with the task-list funcType arrives, initView fills the level, progress bar
 * and task rows. The task buttons close the dialog, and the second and third also post a numeric
 * EventBus message for another component to handle.
 */
package com.telvitro.jingmai.ui.live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomModel;
import com.telvitro.jingmai.ui.live.ui.live.bean.AnchorFansTeamDetailBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FansTaskProgressBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomInforBean;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.view.CornerImageView;
import com.telvitro.jingmai.view.CustomNodeProgressBar;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class FansDetailDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private LiveRoomModel viewModel;
    private CornerImageView avatarImg;
    private TextView nameTv;
    private TextView fansTeamNameTv;
    private TextView mineLevelTv;
    private TextView leveNumTv;
    private ImageView mineAvatarImg;
    private CustomNodeProgressBar customNodeProgressBar;
    private TextView fansTeam;
    private TextView mineRightTv;
    private SuperTextView superTv1;
    private SuperTextView superTv2;
    private SuperTextView superTv3;
    private TextView task1;
    private TextView task2;
    private TextView task3;
    private TextView taskMessage1;
    private TextView taskMessage2;
    private TextView taskMessage3;
    private RoomInforBean roomInforBean;
    /**
     * Supplies the team id that getDetailsData sends and the team name shown both in the header
     * and by initView.
     */
    private AnchorFansTeamDetailBean anchorFansTeamDetailBean;
    /**
     * Stays null until the first task-list result arrives; initView reads it only after the
     * observer has assigned it.
     */
    private FansTaskProgressBean fansTaskProgressBean;
    private TextView progressTv;
    private ImageView fansRuleImg;
    private LiveData hostLiveData;
    private Observer hostObserver;


    /**
     * Both beans must be non-null and roomInforBean must carry room data, because initWeiget
     * dereferences them during onCreate without checks.
     */
    public FansDetailDialog(@NonNull Context context, LiveRoomModel viewModel, RoomInforBean roomInforBean, AnchorFansTeamDetailBean anchorFansTeamDetailBean) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.roomInforBean = roomInforBean;
        this.anchorFansTeamDetailBean = anchorFansTeamDetailBean;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fans_team_detail);
        // The transparent window background lets the layout's own shaped background show instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        setCanceledOnTouchOutside(true);
        // initWeiget must run before initModel, because the observer callback writes into the
        // views that initWeiget looks up.
        initWeiget();
        initModel();

    }

    @Override
    public void show() {
        //设置宽度全屏，要设置在show的后面
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = AppUtils.getInstance(context).getScreenWidth();

        // Bottom gravity together with the full screen width makes the dialog a full-width bottom
        // sheet.
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (hostLiveData != null && hostObserver != null) {
            hostLiveData.observe((LifecycleOwner) context, hostObserver);
        }
    }

    @Override
    protected void onStop() {
        if (hostLiveData != null && hostObserver != null) {
            hostLiveData.removeObserver(hostObserver);
        }
        super.onStop();
    }

    private void initWeiget() {
        fansRuleImg = findViewById(R.id.fansRuleImg);
        // The rule icon closes the dialog and posts code 119; whatever subscribes to that code
        // decides what to show next.
        fansRuleImg.setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new MessageEventBean(119));

        });
        avatarImg = findViewById(R.id.avatarImg);
        nameTv = findViewById(R.id.fansTeamNameTv);
        fansTeamNameTv = findViewById(R.id.nameTv);
        fansTeam = findViewById(R.id.fansTeam);


        // The header is filled from the constructor beans right away, without waiting for any
        // network result.
        nameTv.setText(roomInforBean.getRoomdata().getAnchorname() + "的粉丝团");
        fansTeamNameTv.setText(anchorFansTeamDetailBean.liveFansTeamName);
        Glide.with(context)
                .load(roomInforBean.getRoomdata().getAnchorheadimg()).into(avatarImg);

        mineAvatarImg = findViewById(R.id.mineAvatarImg);
        // The cached user_head preference shows the viewer's avatar until initView replaces it
        // with userHeadUrl from the server.
        Glide.with(context).load(PreferencesUtils.getInstance().getString("user_head")).into(mineAvatarImg);

        mineRightTv = findViewById(R.id.mineRightTv);

        mineRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mineLevelTv = findViewById(R.id.mineLevelTv);
        leveNumTv = findViewById(R.id.leveNumTv);
        progressTv = findViewById(R.id.progressTv);
        customNodeProgressBar = findViewById(R.id.progress);
        superTv1 = findViewById(R.id.superTv1);
        superTv1.setOnClickListener(this::onClick);
        superTv2 = findViewById(R.id.superTv2);
        superTv2.setOnClickListener(this::onClick);
        superTv3 = findViewById(R.id.superTv3);
        superTv3.setOnClickListener(this::onClick);

        task1 = findViewById(R.id.task1);
        task2 = findViewById(R.id.task2);
        task3 = findViewById(R.id.task3);
        taskMessage1 = findViewById(R.id.taskMessage1);
        taskMessage2 = findViewById(R.id.taskMessage2);
        taskMessage3 = findViewById(R.id.taskMessage3);

    }

    /**
     * 初始化动态
     */
    private void initModel() {
        // The context must be a LifecycleOwner, or this cast throws, and the observer follows that
        // host's lifecycle rather than the dialog's. The LiveData carries results of many request
        // types, so the switch keeps only the task-list funcType and ignores every other one.
        observeHost(viewModel.getBaseLiveData(), baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType) {
                case ApiConstant.URL_GET_FANS_TASK_PROGRESS:
                    fansTaskProgressBean = (FansTaskProgressBean) baseBindingLiveData.data;
                    initView();
                    break;
            }
        });
    }

    private <T> void observeHost(LiveData<T> liveData, Observer<T> observer) {
        hostLiveData = liveData;
        hostObserver = observer;
        liveData.observe((LifecycleOwner) context, observer);
    }

    private void initView() {
        Glide.with(context).load(fansTaskProgressBean.userHeadUrl).into(mineAvatarImg);
        mineLevelTv.setText("LV" + String.valueOf(fansTaskProgressBean.lvl));
        leveNumTv.setText(String.valueOf(fansTaskProgressBean.lvl));
        // From level 10 upward the bar and the hint are hidden; below it, the bar shows how far
        // the viewer is toward the next level.
        if (fansTaskProgressBean.lvl >= 10) {
            customNodeProgressBar.setVisibility(View.GONE);
            progressTv.setVisibility(View.GONE);
        } else {
            // The fraction is earned divided by earned plus remaining. For example, totalQmd 30
            // and nextLvlQmd 70 give 30/100 = 0.3, so the bar is set to 30. If both are zero, 0/0
            // is NaN and the int cast yields 0.
            double progress = Double.valueOf(fansTaskProgressBean.totalQmd) / (Double.valueOf((fansTaskProgressBean.totalQmd + fansTaskProgressBean.nextLvlQmd)));
            customNodeProgressBar.setProgressbarValue((int) (progress * 100));
            progressTv.setText("还差" + String.valueOf(fansTaskProgressBean.nextLvlQmd) + "亲密度升级LV" + fansTaskProgressBean.nextLvl);
        }
        fansTeam.setText(anchorFansTeamDetailBean.liveFansTeamName);
        // Task rows are mapped by index, so the list must hold at least three entries; fewer
        // throws IndexOutOfBoundsException here.
        task1.setText(fansTaskProgressBean.list.get(0).title);
        taskMessage1.setText(fansTaskProgressBean.list.get(0).subTitle);
        superTv1.setText(fansTaskProgressBean.list.get(0).btnText);

        task2.setText(fansTaskProgressBean.list.get(1).title);
        taskMessage2.setText(fansTaskProgressBean.list.get(1).subTitle);
        superTv2.setText(fansTaskProgressBean.list.get(1).btnText);

        task3.setText(fansTaskProgressBean.list.get(2).title);
        taskMessage3.setText(fansTaskProgressBean.list.get(2).subTitle);
        superTv3.setText(fansTaskProgressBean.list.get(2).btnText);
        // This registers the same handler that initWeiget already set, so the click behaviour of
        // superTv1 is unchanged.
        superTv1.setOnClickListener(this);

    }

    /**
     * Only starts the request and draws nothing. The result comes back through the observer from
     * initModel, which exists only after onCreate, that is, after the first show().
     */
    public void getDetailsData() {
        viewModel.getFansProgress(anchorFansTeamDetailBean.liveFansTeamId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.superTv1:
                // superTv1 closes the dialog only when its server-supplied label, trimmed, is
                // exactly 去观看; with any other label a tap does nothing.
                if (TextUtils.equals("去观看", superTv1.getText().toString().trim())) {
                    dismiss();
                }
                break;
            case R.id.superTv2:
                // The dialog does nothing with these taps beyond posting code 201 or 202 and
                // closing; the subscriber performs the action.
                EventBus.getDefault().post(new MessageEventBean(201));
                dismiss();
                break;
            case R.id.superTv3:
                EventBus.getDefault().post(new MessageEventBean(202));
                dismiss();
                break;
        }
    }
}
