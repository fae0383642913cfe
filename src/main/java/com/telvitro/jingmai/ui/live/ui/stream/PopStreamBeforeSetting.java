/*
 * Bottom popup of the settings made before going live: the record switch, reported through
 * SettingListener.recordListener, and the live notice with its show switch, posted as
 * "liveNoticeEnable" on the EventBus for the stream screen to send. The room config carries
 * neither value, so both start off.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomConfigBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

//开播前设置
public class PopStreamBeforeSetting extends BasePopupWindow {
    private final SettingListener settingListener;

    public PopStreamBeforeSetting(Context context, RoomConfigBean roomConfigBean, SettingListener settingListener) {
        super(context);
        this.settingListener = settingListener;
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_stream_before_setting);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        Switch swRecord = findViewById(R.id.sw_record);
        EditText etNotice = findViewById(R.id.et_notice);
        Switch swNotice = findViewById(R.id.sw_notice);
        swRecord.setOnCheckedChangeListener((buttonView, isChecked) -> settingListener.recordListener(isChecked));
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String notice = etNotice.getText().toString().trim();
            if (swNotice.isChecked() && notice.isEmpty()) {
                ToastUtils.show("请填写直播预告");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("liveNotice", notice);
            map.put("liveNoticeEnable", swNotice.isChecked());
            EventBus.getDefault().post(new EventBusEvent("liveNoticeEnable", map));
            dismiss();
        });
    }

    public interface SettingListener {
        void recordListener(boolean enable);
    }
}
