/*
 * Shows a list of information entries. Each of the first four opens WebActivity with a fixed page
 * address and an empty title, and the fifth shows a contact dialog that can open the phone dialer.
 * Clicks reach ClickManager through data binding. It either builds an intent that is started at
 * the end of onClick, or shows the dialog directly.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityAgreementBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.telvitro.jingmai.net.ApiConstant;

public class AgreementActivity extends BaseActivity {
    private ActivityAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement);
        // The layout's click bindings call ClickManager.onClick, so this must be set for any entry
        // to respond.
        binding.setClickManager(new ClickManager());
        binding.title.commonTitleTitle.setText("关于示例应用");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
    }

    public class ClickManager {
        public void onClick(View view) {
            // Stays null for the dialog entry and for unknown views; the null check at the end
            // relies on that to start nothing.
            Intent intent = null;
            switch (view.getId()) {
                case R.id.agreementRl1:
                    intent = new Intent(AgreementActivity.this, WebActivity.class);
                    intent.putExtra("intent_web_url", ApiConstant.URL_H5_PRIVACY_AGREEMENT);
                    intent.putExtra("intent_activity_title", "");

                    break;

                case R.id.agreementRl2:
                    intent = new Intent(AgreementActivity.this, WebActivity.class);
                    intent.putExtra("intent_web_url", ApiConstant.URL_H5_REGISTRATION_AGREEMENT);
                    intent.putExtra("intent_activity_title", "");
                    break;
                case R.id.agreementRl3:
                    intent = new Intent(AgreementActivity.this, WebActivity.class);
                    intent.putExtra("intent_web_url", ApiConstant.URL_H5_SHARE_AGREEMENT);
                    intent.putExtra("intent_activity_title", "");
                    break;
                case R.id.agreementRl4:
                    intent = new Intent(AgreementActivity.this, WebActivity.class);
                    intent.putExtra("intent_web_url", ApiConstant.URL_PHOTO_WEB);
                    intent.putExtra("intent_activity_title", "");
                    break;
                case R.id.agreementRl5:
                    // DialogSettings style and theme are static, so these values remain in effect
                    // for later dialogs anywhere in the app that read them.
                    DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;
                    DialogSettings.theme = DialogSettings.THEME.LIGHT;
                    MessageDialog.build(AgreementActivity.this).setButtonTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.color_title_blue)))
                            .setTitle("联系我们").setMessage("400-0000-000").setOkButton("确定", new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog dialog, View v) {
                            // The dialog is dismissed before the dialer opens. ACTION_DIAL
                            // pre-fills the number in the dialer without placing the call, so no
                            // call permission is needed.
                            dialog.doDismiss();
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:4000000000"));
                            startActivity(intent);
                            return false;
                        }
                    }).setCancelButton("取消").setCancelable(true).show();
                    break;
                default:
                    break;
            }
            // Only the web entries reach here with an intent; the dialog entry and unknown ids
            // fall through with null.
            if (intent != null) {
                startActivity(intent);
            }

        }
    }
}
