/*
 * Builds request parameter maps and hands them to the base view model's send helpers. Every
 * successful reply, whatever its request, is wrapped with its request key and posted to
 * baseLiveData, so observers must switch on funcType. Besides the nickname update it holds paged
 * fans-team listing, light-up toggling and quitting a fans team, none of which the nickname screen
 * calls.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Application;
import android.util.Log;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.ui.live.ui.live.bean.JoinedFansTeamBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class EditNickNameModel extends BaseBindingViewModel {
    public EditNickNameModel(Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String funcType, Object data) {
        Log.e("cccc", "requestSuccess "+"" + funcType + " ");
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(funcType,data));
    }
    /**
     * "modifiedItems" lists only "nickname", naming the single field this update carries; the
     * trailing argument is true here, where the fans-team calls pass false.
     */
    public  void  editNickName(String nickName){
        Map<String, Object> params = new HashMap<>();
        String [] arr = {"nickname"};
        params.put("nickname",nickName);
        params.put("modifiedItems",arr);
        sendStandardPostJsonRequest(ApiConstant.URL_EDITANCHORINFO, params, BaseStandardResponse.class, true);
    }
    /**
     * Page index and size are sent as given with no range checks, and the reply is parsed as
     * JoinedFansTeamBean.
     */
    public void getJoinedFansTeamList(int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        sendStandardGetRequest(ApiConstant.URL_GET_JOINED_FANS_TEAM, params, JoinedFansTeamBean.class, false);
    }

    //打开或关闭粉丝团点亮
    public void lightFansIcon(int fansTeamId, int isOpen) {
        // isOpen is forwarded as an int flag unchanged, and the reply is parsed only as a
        // BaseStandardResponse.
        Map<String, Object> params = new HashMap<>();
        params.put("fansTeamId", fansTeamId);
        params.put("isOpen", isOpen);
        sendStandardPostJsonRequest(ApiConstant.URL_EX_FANS_LIGHT, params, BaseStandardResponse.class, false);
    }

    //退出该直播间所在粉丝团
    public void exitFansTeam(int fansTeamId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fansTeamId", fansTeamId);
        sendStandardPostJsonRequest(ApiConstant.URL_EXIT_FANS_TEAM, params, BaseStandardResponse.class, false);
    }
}
