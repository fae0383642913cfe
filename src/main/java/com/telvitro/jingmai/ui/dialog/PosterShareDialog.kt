/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a close button and three
 * share actions. onCreate inflates the layout, then sizes the window, then wires the clicks. Each
 * share button calls the listener with code 1, 2 or 3 and an empty string, and the caller decides
 * what to do.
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
import com.telvitro.jingmai.databinding.DialogSharePosterBinding

class PosterShareDialog(context: Context, themeResId: Int, val listener: OnDialogClickListener
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogSharePosterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initDialog and initView run, because the lateinit property
        // throws if the click listeners read it first.
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_share_poster,null,false)
        setContentView(binding.root)
        initDialog()
        initView()
    }

    private fun initView() {
        initClickListener()
    }

    private fun initClickListener() {
        // The share buttons below do not dismiss the dialog; this button and a touch outside do.
        binding.close.setOnClickListener { dismiss()}

        //分享到微信
        binding.shareWechat.setOnClickListener { listener.onClick(1,"")}

        //分享到朋友圈
        binding.sharePyq.setOnClickListener { listener.onClick(2,"") }
        //保存到本地
        binding.shareSave.setOnClickListener { listener.onClick(3,"") }

    }

    private fun initDialog() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.picker_view_slide_anim)
        setCanceledOnTouchOutside(true)
        // Clearing the decor view padding lets the MATCH_PARENT width reach the screen edges
        // instead of being inset.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
        // The attributes object is edited and then assigned back, so the window applies the new
        // width and height.
        window?.attributes = attributes
    }

}
