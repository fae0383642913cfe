/*
 * Shows a bottom-anchored, full-width policy consent sheet and reports which control the user
 * tapped through one listener. onCreate inflates the layout and sets it as content, then styles
 * the window and wires the taps. Every tap closes the dialog before the listener is called with a
 * code and an empty payload.
 */
package com.telvitro.jingmai.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.telvitro.jingmai.R
import com.telvitro.jingmai.common.OnDialogClickListener
import com.telvitro.jingmai.databinding.DialogAgreePolicyBinding

class AgreePolicyDialog(context: Context, themeResId: Int, val listener: OnDialogClickListener) :
    Dialog(context, themeResId) {
    private lateinit var binding: DialogAgreePolicyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_agree_policy, null, false
        )
        setContentView(binding.root)
        //设置对话框
        initDialog()
        initView()
    }

    private fun initView() {
        initClickListener()
    }

    private fun initClickListener() {
        // Listener codes are 1 for the first link in the agreement text, 2 for the second link and
        // 3 for the agree button.
        binding.dialogPrivacyAgreement.setOnLink1ClickListener {
            dismiss()
            listener.onClick(1,"")
        }
        binding.dialogPrivacyAgreement.setOnLink2ClickListener {
            dismiss()
            listener.onClick(2,"")
        }
        binding.dialogAgree.setOnClickListener {
            dismiss()
            listener.onClick(3,"")
        }
    }


    //设置对话框样式
    private fun initDialog() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.picker_view_slide_anim)
        this.setCanceledOnTouchOutside(true)
        //设置左右padding
        window?.decorView?.setPadding(0, 0, 0, 0)
        //设置生效
        val layoutParams = window?.attributes
        // MATCH_PARENT width with zero decor padding makes the sheet span edge to edge, while the
        // height follows the content.
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the edited attributes object back to the window applies the new width and
        // height.
        window?.attributes = layoutParams
    }
}
