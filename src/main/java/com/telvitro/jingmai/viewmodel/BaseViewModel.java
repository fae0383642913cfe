/*
 * A plain ViewModel base that offers a lazily created response LiveData and a wait dialog from the
 * dialog library.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvitro.jingmai.bean.BaseResponseData;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.WaitDialog;

public class BaseViewModel extends ViewModel {

    public MutableLiveData<BaseResponseData> baseResponse;


    public MutableLiveData<BaseResponseData> getBaseResponse() {

        if (baseResponse == null) {
            baseResponse = new MutableLiveData<>();
        }

        return baseResponse;
    }

    protected void showLoading(Activity context) {

        // These assignments overwrite the library's static settings on every call, so every later
        // dialog in the app uses the iOS style and dark themes.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.tipTheme = DialogSettings.THEME.DARK;
        DialogSettings.theme = DialogSettings.THEME.DARK;
        // The cast throws ClassCastException if the activity passed in is not an
        // AppCompatActivity.
        WaitDialog.show((AppCompatActivity) context, "请稍候...");
    }

    protected void hideLoading() {

        // Dismisses through the static WaitDialog, so no activity reference is needed.
        WaitDialog.dismiss();
    }
}
