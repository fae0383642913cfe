/*
 * Bottom menu dialog for a live room, with camera switch, mirror, beauty, introduction,
 * stop-stream, share and settings entries. Every entry forwards its tap to the single
 * OnClickListener set through setOnClickListener. The camera, mirror and beauty taps leave the
 * dialog open. Stop, share, introduction and settings dismiss it first, then call the listener. onCreate
 * removes the background dim, and show() stretches the window to screen width at the bottom.
 */
package com.telvitro.jingmai.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.utils.AppUtils;

public class RoomBottomMenuView extends Dialog {

    private Context context;
    private LinearLayout change_camera, turn_mirror;
    private LinearLayout beautyLl;
    /**
     * Handlers call this listener without a null check, so it must be set before the user can tap
     * any entry.
     */
    private RoomBottomMenuView.OnClickListener mOnClickListener;
    private View vRoomIntroduce;

    public RoomBottomMenuView(Context context) {
        super(context);
        this.context = context;
    }

    public RoomBottomMenuView(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_room_menu);
        setCanceledOnTouchOutside(true);
        // A dim amount of 0 leaves the content behind the menu unshaded while the menu is up.
        getWindow().setDimAmount(0);
        initView();
    }

    private void initView() {
        change_camera = (LinearLayout) findViewById(R.id.change_camera);
        turn_mirror = (LinearLayout) findViewById(R.id.turn_mirror);
        beautyLl = (LinearLayout) findViewById(R.id.beautyLl);

        vRoomIntroduce = findViewById(R.id.v_roomIntroduce);

        change_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.changeCamera();
            }
        });

        turn_mirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 镜像
                mOnClickListener.changeMirror();
            }
        });

        beautyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 美颜
                mOnClickListener.callBeauty();
            }
        });

        findViewById(R.id.v_stream_stop).setOnClickListener(view -> {
            // Dismissing before the callback means the listener runs with the menu already closed.
            dismiss();
            mOnClickListener.stopStreamClick();
        });

        findViewById(R.id.v_share).setOnClickListener(view -> {
            dismiss();
            mOnClickListener.shareClick();
        });

        vRoomIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mOnClickListener.roomIntroduce();
            }
        });

        findViewById(R.id.v_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mOnClickListener.settingClick();
            }
        });
    }

    @Override
    public void show() {
        // The window's width and gravity are applied after super.show(), once onCreate has run and
        // the window has its content.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = AppUtils.getInstance(context).getScreenWidth();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(layoutParams);
    }


    public void setOnClickListener(RoomBottomMenuView.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Callbacks for each menu entry. The dialog owns no camera or stream logic itself, so every
     * action is carried out by the implementer.
     */
    public interface OnClickListener {
        void changeCamera();

        void changeMirror();

        void callBeauty();

        void roomIntroduce();

        void shareClick();

        void stopStreamClick();

        void settingClick();
    }
}
