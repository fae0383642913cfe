/*
 * Loads the paged platform message list and marks a single message as read. Both replies are
 * posted to baseLiveData as tagged BaseBindingLiveData through requestSuccess.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.ui.message.PlatformMessageBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * name :平台公告
 */

public class PlatformNewsViewModel extends BaseBindingViewModel {
    public PlatformNewsViewModel(Application application) {
        super(application);
    }

    /**
     * 消息列表；
     */
    public void getMessageList(int page, String uid) {
        Map<String, Object> params = new HashMap<>();
        // Twenty messages per page, with uid choosing whose list is read.
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("uid", uid);

        sendStandardGetRequest(ApiConstant.URL_GET_PUBLIC_MESSAGE_LIST, params, PlatformMessageBean.class, true);
    }

    public void getNoticeList() {
    }

    /**
     * The caller supplies typeId and the message's own id, which is sent under the key id together
     * with uid.
     */
    public void readMessage(int typeId, int messageId, String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("id", messageId);
        params.put("uid", uid);

        // Posted as JSON, and the reply is parsed only as a BaseStandardResponse.
        sendStandardPostJsonRequest(ApiConstant.URL_GET_PUBLIC_READ_MESSAGE, params, BaseStandardResponse.class, true);

    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }

}
