/*
 * Bottom panel with the comments under a video. getComList(trendsid, count) loads the first page
 * of that video's comments and show() opens the panel. The panel listens on the screen's
 * LiveChannelModel for the comment list, the new comment and the comment praise replies: a new
 * comment goes to the top of the list, raises the count and posts ADD_COMMENT_TIME (109) on EventBus
 * so the screen raises the counter of the video in view. Tapping a comment makes the next comment a
 * reply to it.
 */
package com.telvitro.jingmai.ui.shortVideo.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.CommentResultBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.shortVideo.bean.CommentBean;
import com.telvitro.jingmai.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommentView extends android.app.Dialog {

    /**
     * A comment page shorter than 20 switches load-more to no-more-data until getComList resets
     * it.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Lifecycle owner of the reply observer and source of the screen height for the panel.
     */
    private final FragmentActivity activity;
    private final LiveChannelModel model;
    /**
     * Adapter's backing list, changed in place; every change is followed by a notify call.
     */
    private final List<CommentBean> comments = new ArrayList<>();
    private BaseQuickAdapter<CommentBean, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView countTv;
    private EditText commentEt;

    private int trendsid;
    /**
     * Header count: starts from the caller's figure and rises by one for each comment added in
     * this panel.
     */
    private int count;
    /**
     * Next page to request; in the observer it still holds the page just received until raised.
     */
    private int pageIndex = 1;
    /**
     * Id of the comment being answered; 0 sends a top-level comment, and it goes back to 0 after a
     * send and in getComList.
     */
    private int replyid = 0;
    /**
     * Row whose praise request is in flight.
     */
    private int likeIndex = -1;

    public CommentView(FragmentActivity activity, LiveChannelModel model) {
        super(activity);
        this.activity = activity;
        this.model = model;
        // Built here so getComList may run before the first show().
        create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_video_comment);
        getWindow().setGravity(Gravity.BOTTOM);
        // Two thirds of the screen height with integer division, e.g. 1600 px gives 1066 px.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        // The window resizes when the soft keyboard opens, instead of being panned.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        countTv = findViewById(R.id.countTv);
        commentEt = findViewById(R.id.commentEt);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.closeImg).setOnClickListener(v -> dismiss());
        findViewById(R.id.sendTv).setOnClickListener(v -> send());
        // The keyboard's send action goes through the same send() as the button; other actions
        // return false.
        commentEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        adapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_video_comment, comments) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                GlideUtils.getInstance().loadImageWithOptions(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.avatar), RequestOptions.bitmapTransform(new CircleCrop()));
                helper.setText(R.id.nameTv, item.getNickname())
                        .setText(R.id.contentTv, item.getCommenttext())
                        .setText(R.id.timeTv, item.getCreatetime())
                        .setText(R.id.likeTv, (item.getIsLike() == 1 ? "♥ " : "♡ ") + item.getLikenum());
                // Only likeTv goes to the child-click listener; a tap elsewhere on the row is an
                // item click.
                helper.addOnClickListener(R.id.likeTv);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setEmptyView(R.layout.recycleview_empty, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The next send answers this comment until a send succeeds or getComList runs.
            replyid = comments.get(position).getCommentId();
            commentEt.setHint("回复 " + comments.get(position).getNickname());
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // One pending row only: the praise reply updates whichever index was stored last.
            likeIndex = position;
            model.addLoverComment(comments.get(position).getCommentId());
        });
        // Pull-down refresh is off; paging is only at the bottom, and getComList restarts it from
        // page 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> model.getCommentList(trendsid, PAGE_SIZE, pageIndex));
        // Observed with the activity as owner, so replies keep coming while the dialog is hidden
        // and stop only when the activity is destroyed.
        model.getBaseLiveData().observe(activity, this::onChanged);
    }

    /**
     * Loads the first page of comments of a video; count is the video's comment count.
     */
    public void getComList(int trendsid, int count) {
        this.trendsid = trendsid;
        this.count = count;
        // Resets the reply target, hint and old rows before the request, so the previous video's
        // comments vanish at once.
        pageIndex = 1;
        replyid = 0;
        commentEt.setHint("说点什么...");
        comments.clear();
        adapter.notifyDataSetChanged();
        showCount();
        // Re-enables load-more that a short page of the previous video turned off.
        refreshLayout.resetNoMoreData();
        model.getCommentList(trendsid, PAGE_SIZE, pageIndex);
    }

    private void send() {
        String text = commentEt.getText().toString().trim();
        // Blank or whitespace-only text gives a toast and no request; the field is cleared only
        // when the add-comment reply arrives.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入评论内容");
            return;
        }
        model.addComment(text, replyid, trendsid);
    }

    private void showCount() {
        countTv.setText(count + "条评论");
    }

    private void onChanged(BaseBindingLiveData data) {
        // A fail string is dropped before the switch, whatever request it answers.
        if (data.data instanceof String && TextUtils.equals((String) data.data, "fail")) {
            return;
        }
        switch (data.funcType) {
            case ApiConstant.URL_GET_COMMENT_LIST:
                List<CommentBean> page = (List<CommentBean>) data.data;
                // 1 means the reply is the first page, so it replaces the list; later pages
                // append.
                if (pageIndex == 1) {
                    comments.clear();
                }
                comments.addAll(page);
                adapter.notifyDataSetChanged();
                if (page.size() < PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                pageIndex++;
                break;
            case ApiConstant.URL_ADD_USER_COMMENT:
                CommentResultBean result = (CommentResultBean) data.data;
                // Built from the reply and placed first, without reloading the list from the
                // server.
                comments.add(0, new CommentBean(result.commentId, result.nickname, result.headimg, result.commenttext, result.createtime));
                adapter.notifyDataSetChanged();
                count++;
                showCount();
                commentEt.setText("");
                commentEt.setHint("说点什么...");
                replyid = 0;
                EventBus.getDefault().post(new MessageEventBean(MessageEventBean.ADD_COMMENT_TIME));
                break;
            case ApiConstant.URL_ADD_LOVE_COMMENT:
                // No praise pending, or the rows changed so the index is out of range, e.g. after
                // getComList cleared them.
                if (likeIndex < 0 || likeIndex >= comments.size()) {
                    break;
                }
                // Same convention as the video praise: "2" is now praised, "1" no longer.
                CommentBean comment = comments.get(likeIndex);
                // String.valueOf takes info of any type; only the texts 2 and 1 change the row,
                // anything else just redraws it.
                String info = String.valueOf(((BaseLiveDataBean) data.data).info);
                if (TextUtils.equals("2", info)) {
                    comment.setIsLike(1);
                    comment.setLikenum(comment.getLikenum() + 1);
                } else if (TextUtils.equals("1", info)) {
                    comment.setIsLike(0);
                    // Math.max keeps the count at or above 0, e.g. a count of 0 stays 0.
                    comment.setLikenum(Math.max(0, comment.getLikenum() - 1));
                }
                adapter.notifyItemChanged(likeIndex);
                // Cleared so a later praise reply with no tap pending is skipped by the range
                // check.
                likeIndex = -1;
                break;
        }
    }
}
