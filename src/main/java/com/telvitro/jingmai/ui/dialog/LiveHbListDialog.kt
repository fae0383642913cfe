/*
 * Presents a bottom sheet of red-packet configurations, lets the user pick one row and a timing
 * option, and hands the chosen configuration to the listener. The caller supplies rows through
 * setData, which replaces both hbList and the adapter data so that row positions index hbList.
 * Tapping a row records its position in isSelectIndex and marks only that item as selected. The
 * send button then reads that index together with the radio group. Unlike the policy dialogs, no
 * handler here dismisses the dialog.
 */
package com.telvitro.jingmai.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.toast.ToastUtils
import com.telvitro.jingmai.R
import com.telvitro.jingmai.bean.LiveHbConfigListBean
import com.telvitro.jingmai.bean.TabEntity
import com.telvitro.jingmai.common.OnDialogClickListener
import com.telvitro.jingmai.databinding.DialogLiveHbBinding
import com.telvitro.jingmai.ui.dialog.adapter.LiveHbDialogAdapter
import com.telvitro.jingmai.utils.TopFunctionUtils

class LiveHbListDialog(context: Context, val listener: OnDialogClickListener) :
    Dialog(context, R.style.DialogStyle) {
    /**
     * Starts empty, and the adapter is built from this initial list, so rows appear only after
     * setData.
     */
    private var hbList: List<LiveHbConfigListBean> = ArrayList<LiveHbConfigListBean>()
    private val hbAdapter: LiveHbDialogAdapter = LiveHbDialogAdapter(hbList)
    private lateinit var binding: DialogLiveHbBinding
    /**
     * Position of the chosen row in hbList, or -1 while nothing is chosen.
     */
    private var isSelectIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_live_hb, null, false
        )
        setContentView(binding.root)
        //设置对话框
        initDialog()
        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = hbAdapter
        initTab()
        initClick()
    }

    fun setData(l: List<LiveHbConfigListBean>) {
        hbList = l
        hbAdapter.setNewData(l)
    }

    private fun initClick() {
        // Listener code 0 carries the chosen bean with countdownMinute set to 5 for the after
        // option or 0 for the now option. If neither radio button is checked, nothing is sent. The
        // bean is changed in place, so the setting stays on the list item.
        binding.sendHb.setOnClickListener {
            if(isSelectIndex==-1){
                ToastUtils.show("还没选择红包")
            }else{
                when(binding.radioGroup.checkedRadioButtonId){
                    R.id.after ->{
                        val bean: LiveHbConfigListBean = hbList[isSelectIndex]
                        bean.countdownMinute = 5
                        listener.onClick(0,bean)
                    }
                    R.id.now ->{
                        val bean: LiveHbConfigListBean = hbList[isSelectIndex]
                        bean.countdownMinute = 0
                        listener.onClick(0,bean)
                    }
                }
            }
        }
        // Code 1 with an empty payload is sent for the record button.
        binding.record.setOnClickListener {
            listener.onClick(1,"")
        }
        // Every isSelect flag is cleared before the tapped one is set, so at most one row is
        // marked. The full refresh then redraws all rows with their new flags.
        hbAdapter.setOnItemClickListener { adapter, view, position ->
            isSelectIndex = position
            hbList.forEach {
                it.isSelect = false
            }
            hbList[position].isSelect = true
            adapter.notifyDataSetChanged()
        }
    }

    private fun initTab(){
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(TabEntity("鲸币红包"))
        binding.tab.setTabData(mTabEntities)
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 hides the list and shows the nothing view, and position 1 does the
                // reverse. Only one tab entry is added above.
                when(position){
                    0->{
                        TopFunctionUtils.goneView(binding.recyclerView)
                        TopFunctionUtils.visibleView(binding.nothing)
                    }
                    1->{
                        TopFunctionUtils.goneView(binding.nothing)
                        TopFunctionUtils.visibleView(binding.recyclerView)
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }

        })
        binding.tab.currentTab = 0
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
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }
}
