/*
 * Shows a bottom popup with the room's audience ranking, the current user's own entry, and a
 * second contribution view that is reached from a label inside the same popup. The constructor
 * takes the audience data, and onViewCreated binds it once the content view exists. The nested
 * adapter draws each ranked row, including a fan medal and a rank marker. Taps are passed to the
 * optional ItemClickListener: a row tap sends that row's user id, and the gift button first
 * dismisses the sheet and then calls onClick.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AudienceBean;
import com.telvitro.jingmai.ui.live.ui.stream.StreamActivity;
import com.telvitro.jingmai.ui.live.ui.stream.StreamAliActivity;
import com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

//观众bottomsheet
public class AudienceListBottomSheet extends BaseLazyPopupWindow implements View.OnClickListener {
    private Context context;
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    /**
     * Kept so onViewCreated can read the current user's entry, and fill it in when it is absent;
     * it must be non-null because the constructor reads its rank list at once.
     */
    private final AudienceBean audienceBeans;
    /**
     * The same list instance is given to the adapter, so a row's position indexes this list
     * directly when the row tap forwards a user id.
     */
    private final List<AudienceBean.RankListBean> rankListBeans;
    Adapter adapter;
    /**
     * May be null; every call through it is guarded.
     */
    private final ItemClickListener itemClickListener;
    private OpenMicListener openMicListener;
    private AudienceListListener audienceListListener;

    public AudienceListBottomSheet(@NonNull Context context, AudienceBean audienceBeans, @Nullable ItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.rankListBeans = audienceBeans.getRankList();
        this.audienceBeans = audienceBeans;
        // Anchors the popup to the bottom edge, which matches the slide-from-bottom show and
        // dismiss animations.
        setPopupGravity(Gravity.BOTTOM);
        setBackground(R.color.transparent);
    }

    public AudienceListBottomSheet(@NonNull Context context, AudienceBean audienceBeans, OpenMicListener openMicListener) {
        this(context, audienceBeans, (ItemClickListener) null);
        this.openMicListener = openMicListener;
    }

    public AudienceListBottomSheet(@NonNull Context context, AudienceBean audienceBeans, AudienceListListener audienceListListener) {
        this(context, audienceBeans, (ItemClickListener) null);
        this.audienceListListener = audienceListListener;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_audience);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        // Views are looked up here because the content view from onCreateContentView exists only
        // from this point on.
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter(R.layout.item_live_audience, rankListBeans);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_contribution).setOnClickListener(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        //当前个人
        ImageView ivHead = findViewById(R.id.iv_head);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvCoins = findViewById(R.id.tv_coins);
        // A missing self entry is replaced by an empty one and written back into the shared bean,
        // so the three reads below never hit null; the empty entry shows its default values.
        if (audienceBeans.getMeInfo() == null) {
            audienceBeans.setMeInfo(new AudienceBean.RankListBean());
        }
        GlideUtils.getInstance().loadImage(getContext(), audienceBeans.getMeInfo().getUserHeadimg(), ivHead);
        tvName.setText(audienceBeans.getMeInfo().getUserNickName());
        // Adding an empty string turns the coin value into text; if it were passed as an int,
        // setText would treat it as a resource id.
        tvCoins.setText(audienceBeans.getMeInfo().getCoins() + "");
        findViewById(R.id.btn_gift).setOnClickListener(this);
        // The bottom gift bar is hidden whenever the host is any of the three streaming screens;
        // any other host keeps it.
        if (getContext() instanceof StreamActivity) {
            findViewById(R.id.v_bottom).setVisibility(View.GONE);
        }
        if (getContext() instanceof StreamAliActivity) {
            findViewById(R.id.v_bottom).setVisibility(View.GONE);
        }
        if (getContext() instanceof StreamTxActivity) {
            findViewById(R.id.v_bottom).setVisibility(View.GONE);
        }

        // The adapter holds the same list, so rankListBeans.get(position) is the tapped row's
        // entry.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(rankListBeans.get(position).getUserId());
            }
            if (openMicListener != null) {
                openMicListener.openMicClick(rankListBeans.get(position), position);
            }
            if (audienceListListener != null) {
                audienceListListener.rankListener(rankListBeans.get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The contribution label and the back arrow switch between two states of the same popup:
        // the ranked list with its bottom bar, and the contribution content with a back arrow.
        // Each branch sets every view it touches, so the other branch reverses it, except that
        // the bottom bar stays hidden for streaming hosts.
        switch (v.getId()) {
            case R.id.tv_contribution:
                findViewById(R.id.recyclerView).setVisibility(View.GONE);
                findViewById(R.id.v_bottom).setVisibility(View.GONE);
                findViewById(R.id.v_content).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
                tvTitle.setText("贡献值");
                break;
            case R.id.iv_back:
                findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
                if (!(getContext() instanceof StreamActivity || getContext() instanceof StreamAliActivity || getContext() instanceof StreamTxActivity)) {
                    findViewById(R.id.v_bottom).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.v_content).setVisibility(View.GONE);
                findViewById(R.id.iv_back).setVisibility(View.GONE);
                findViewById(R.id.tv_contribution).setVisibility(View.VISIBLE);
                tvTitle.setText("观众榜单");
                break;
            case R.id.btn_gift:
                // Dismisses first and then notifies the listener, so the sheet is already closing
                // when the host reacts to the gift tap.
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onClick();
                }
                break;
        }
    }

    //adapter
    static class Adapter extends BaseQuickAdapter<AudienceBean.RankListBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<AudienceBean.RankListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AudienceBean.RankListBean item) {
            TextView nickName = helper.getView(R.id.tv_name);
            RelativeLayout relativeLayout = helper.getView(R.id.rl);
            TextView levelTv = helper.getView(R.id.levelTv);
            TextView teamNameTv = helper.getView(R.id.teamNameTv);
            nickName.setText(item.getUserNickName());
            //粉丝勋章类型100不显示,300置灰
            setNickNameWithMedals(item.getFansMedalType(), item.getFansLevel(), item.getFansTeamName(), relativeLayout, levelTv, teamNameTv);

            helper.setText(R.id.tv_coins, item.getCoins() + "");
            RequestBuilder<Drawable> error = Glide.with(mContext).load(item.getUserHeadimg()).error(R.mipmap.ic_avatar_default);
            error.into((ImageView) helper.getView(R.id.iv_head));
            TextView textView = helper.getView(R.id.tv_sort);
            // The first three layout positions get a medal icon, and every later row shows its
            // 1-based rank as text; for example, position 3 shows "4". The icon is cleared for
            // later rows because rows are recycled and may still carry a medal.
            textView.setText("");
            if (helper.getLayoutPosition() == 0) {
                Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.ic_no1);
                // setCompoundDrawables uses the drawable's existing bounds, so the bounds are set
                // to its minimum size first; otherwise the icon would have no size.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                textView.setCompoundDrawables(nav_up, null, null, null);
            } else if (helper.getLayoutPosition() == 1) {
                Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.ic_no2);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                textView.setCompoundDrawables(nav_up, null, null, null);
            } else if (helper.getLayoutPosition() == 2) {
                Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.ic_no3);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                textView.setCompoundDrawables(nav_up, null, null, null);
            } else {
                textView.setCompoundDrawables(null, null, null, null);
                textView.setText((helper.getLayoutPosition() + 1) + "");
            }
        }

        //设置粉丝勋章
        private void setNickNameWithMedals(int type, int level, String teamName, RelativeLayout relativeLayout, TextView levelTv, TextView teamNameTv) {
            //不显示
            if (100 == type || 0 == level) {
                relativeLayout.setVisibility(View.GONE);
                //否则显示
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
                if (300 == type) {
                    levelTv.setText(String.valueOf(level));
                    teamNameTv.setText(teamName);
                    //置灰
                    setViewGray(relativeLayout);
                } else {
                    levelTv.setText(String.valueOf(level));
                    teamNameTv.setText(teamName);
                    //正常显示
                    setViewLight(relativeLayout);
                }
            }
        }


        /**
         * Saturation 0 turns every colour into grey. Drawing the view through a hardware layer
         * whose paint carries this filter applies it to the badge and all of its children.
         */
        private void setViewGray(View view) {
            Paint mGrayPaint = new Paint();
            ColorMatrix mColorMatrix = new ColorMatrix();
            mColorMatrix.setSaturation(0);
            mGrayPaint.setColorFilter(new ColorMatrixColorFilter(mColorMatrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, mGrayPaint);
        }

        /**
         * Saturation 1 gives the identity matrix, so the layer draws the badge unchanged and
         * replaces any earlier grey paint.
         */
        private void setViewLight(View view) {
            Paint mGrayPaint = new Paint();
            ColorMatrix mColorMatrix = new ColorMatrix();
            mColorMatrix.setSaturation(1);
            mGrayPaint.setColorFilter(new ColorMatrixColorFilter(mColorMatrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, mGrayPaint);
        }
    }

    //item点击
    public interface ItemClickListener {
        //点击item
        void onItemClick(int uid);

        //点击礼物
        void onClick();
    }

    //主播端连麦
    public interface OpenMicListener {
        void openMicClick(AudienceBean.RankListBean model, int position);
    }

    //主播端观众/禁言成员
    public interface AudienceListListener {
        void memberListener(AudienceBean.ForbidListBean forbidListBean);

        void rankListener(AudienceBean.RankListBean rankListBean);
    }
}
