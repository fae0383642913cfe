/*
 * Shows a centered dialog that loads the page at url into an embedded AgentWeb view and reports
 * only its confirm button to the listener. onCreate inflates and sets the content before building
 * the web view, because binding is lateinit and would throw if read earlier. The confirm button
 * closes the dialog and then calls the listener with code 3 and an empty payload. Code 3 is the
 * same code the consent sheet sends for its agree button.
 */
package com.telvitro.jingmai.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.telvitro.jingmai.R
import com.telvitro.jingmai.common.OnDialogClickListener
import com.telvitro.jingmai.databinding.DialogAgreePolicyWebviewBinding
import com.telvitro.jingmai.utils.TopFunctionUtils
import com.just.agentweb.AgentWeb

class AgreePolicyWebViewDialog(
    var url: String,
    var activity: Activity,
    context: Context,
    themeResId: Int,
    val listener: OnDialogClickListener
) :
    Dialog(context, themeResId) {

    private lateinit var binding: DialogAgreePolicyWebviewBinding

    private var agentWeb: AgentWeb? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_agree_policy_webview, null, false
        )
        setContentView(binding.root)
        //设置对话框
        initDialog()
        initView()
    }

    override fun onStart() {
        super.onStart()
        if (agentWeb == null) {
            (binding.dialogWebViewLayout as ViewGroup).removeAllViews()
            initView()
        }
    }

    override fun onStop() {
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onStop()
    }

    private fun initView() {
        initClickListener()
        // AgentWeb is built against the host activity rather than the dialog. It fills
        // dialogWebViewLayout with match-parent params (-1, -1), uses a transparent progress
        // indicator and starts loading url.
        agentWeb = AgentWeb.with(activity)
            .setAgentWebParent(
                binding.dialogWebViewLayout as ViewGroup,
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb的父控件。
            .useDefaultIndicator(
                TopFunctionUtils.parseColor(
                    R.color.color_transparent,
                    context as Context
                )
            )// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(url)

    }

    private fun initClickListener() {
        binding.registerAgreementDialogOk.setOnClickListener {
            dismiss()
            listener.onClick(3,"")
        }
    }


    //设置对话框样式
    private fun initDialog() {
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.picker_view_slide_anim)
        this.setCanceledOnTouchOutside(true)
        //设置左右padding
        window?.decorView?.setPadding(0, 0, 0, 0)
        //设置生效
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }
}
