/*
 * Bottom popup listing the live content tags: recently used ones first, then each category with
 * its child tags (a category without children is a tag itself). A tap posts "liveTag" with the
 * tag's id and name on the EventBus; "不选择" posts id 0, which restores the placeholder.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.ui.live.ui.stream.bean.LiveTagBean;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

//直播内容标签
public class PopLiveTag extends BasePopupWindow {
    /**
     * Tag data handed in at construction; when it is null, only the clear entry works.
     */
    private final LiveTagBean liveTagBean;
    /**
     * Vertical container the groups are appended to, set in onViewCreated before any addGroup
     * call.
     */
    private LinearLayout llTag;

    public PopLiveTag(Context context, LiveTagBean liveTagBean) {
        super(context);
        this.liveTagBean = liveTagBean;
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_live_tag);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        llTag = findViewById(R.id.ll_tag);
        // The clear entry is wired before the null check so it works even with no tag data; it
        // sends id 0 with an empty name.
        findViewById(R.id.tv_clear).setOnClickListener(v -> choose(0, ""));
        if (liveTagBean == null) {
            return;
        }
        // Recently used tags form the first group only when the list is non-empty, so no empty
        // heading appears.
        if (liveTagBean.getRecentlyUseList() != null && liveTagBean.getRecentlyUseList().size() > 0) {
            FlowLayout flow = addGroup("最近使用");
            for (LiveTagBean.RecentlyUseListBean bean : liveTagBean.getRecentlyUseList()) {
                addTag(flow, bean.getContentCategoryId(), bean.getContentCategoryName());
            }
        }
        if (liveTagBean.getLableList() != null) {
            for (LiveTagBean.LableListBean lable : liveTagBean.getLableList()) {
                FlowLayout flow = addGroup(lable.getContentCategoryName());
                // A category with a null or empty child list becomes the single tag under its own
                // heading; otherwise only its children can be tapped. For example, a category with
                // children A and B shows its heading with the tags A and B, but the category
                // itself is not a tag.
                if (lable.getChilds() == null || lable.getChilds().isEmpty()) {
                    addTag(flow, lable.getContentCategoryId(), lable.getContentCategoryName());
                } else {
                    for (LiveTagBean.LableListBean.ChildsBean child : lable.getChilds()) {
                        addTag(flow, child.getContentCategoryId(), child.getContentCategoryName());
                    }
                }
            }
        }
    }

    /**
     * Each group is a heading TextView followed by a full-width FlowLayout that wraps its tags
     * onto new lines; the caller fills the returned layout.
     */
    private FlowLayout addGroup(String title) {
        TextView titleTv = new TextView(getContext());
        titleTv.setText(title);
        titleTv.setPadding(0, 20, 0, 10);
        llTag.addView(titleTv);
        FlowLayout flow = new FlowLayout(getContext());
        llTag.addView(flow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return flow;
    }

    private void addTag(FlowLayout flow, int id, String name) {
        TextView tagTv = new TextView(getContext());
        tagTv.setText(name);
        tagTv.setPadding(24, 10, 24, 10);
        tagTv.setTextColor(getContext().getResources().getColor(R.color.colorMain));
        // The lambda captures this tag's id and name, so each view reports its own tag.
        tagTv.setOnClickListener(v -> choose(id, name));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gaps of 16 px to the right of and below each tag separate the tags within the flow.
        lp.setMargins(0, 0, 16, 16);
        flow.addView(tagTv, lp);
    }

    /**
     * Every choice, clear included, goes through here: the map is keyed "id" and "name" and posted
     * as event "liveTag", then the popup closes.
     */
    private void choose(int id, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        EventBus.getDefault().post(new EventBusEvent("liveTag", map));
        dismiss();
    }
}
