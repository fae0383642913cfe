/*
 * Builds query maps for the conversation list and the system message list and hands them to the
 * base view model's request helpers. Both results return through the two requestSuccess overrides,
 * and each override posts a tagged BaseBindingLiveData to the shared baseLiveData. The
 * four-argument overload also carries a message and a total count, so observers get both along
 * with the page data.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.MessageSystemListBean;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 消息
 */
public class MessageListModel extends BaseBindingViewModel {
    public MessageListModel(Application application) {
        super(application);
    }

    /**
     * Wraps the tag and payload in a BaseBindingLiveData and posts it through
     * LiveDataUtils.postSetValue, so the single baseLiveData carries every reply of this view
     * model with its tag attached.
     */
    @Override
    public void requestSuccess(String tag, Object t) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, t));
    }

    @Override
    public void requestSuccess(String tag, Object t, String msg, int allCount) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, t, msg, allCount));
    }

    /**
     * 获取会话列表
     */
    public void getChatMessageList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("include", "kefu.kefuable,latestMessage");
        // The doubled backslash in Java source yields single backslashes, so the value sent is
        // App\Models\Shop.
        params.put("kefuable_type", "App\\Models\\Shop");
        sendLiveGetRequestAllSingle(ApiConstant.URL_IM_GET_CHAT_LIST, params, LiveChannelBean.class);
    }

    public void getSystemMessageList(int page,int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // pageSize is sent as the string "10" while page and type are ints; the map's Object
        // values accept both.
        params.put("pageSize", "10");
        params.put("type",type);
        sendLiveGetRequestReturnMsgCount(ApiConstant.URL_GET_SYSTEM_MESSAGE_LIST, params, MessageSystemListBean.class);
    }
}
