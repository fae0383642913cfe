/*
 * Bottom popup where the anchor edits the room introduction and whether viewers see it. Saving
 * posts the pair as "roomIntroduceEnable" on the EventBus; the stream screen sends it to the server.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomConfigBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

//直播间介绍
public class PopLiveRoomPresent extends BasePopupWindow {
    private final RoomConfigBean roomConfigBean;

    public PopLiveRoomPresent(Context context, RoomConfigBean roomConfigBean) {
        super(context);
        this.roomConfigBean = roomConfigBean;
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_live_room_present);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        EditText etPresent = findViewById(R.id.et_present);
        Switch swPresent = findViewById(R.id.sw_present);
        // The config arrives after start-up; without it the fields start empty.
        if (roomConfigBean != null) {
            Glide.with(getContext()).load(roomConfigBean.getAnchorUserNickHeading()).into((ImageView) findViewById(R.id.iv_head));
            etPresent.setText(roomConfigBean.getRoomIntroduce());
            swPresent.setChecked(roomConfigBean.isRoomIntroduceEnable());
        }
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("roomIntroduce", etPresent.getText().toString().trim());
            map.put("roomIntroduceEnable", swPresent.isChecked());
            EventBus.getDefault().post(new EventBusEvent("roomIntroduceEnable", map));
            dismiss();
        });
    }
}
