/*
 * Shows a live-room red packet as a centered dialog that moves through six layouts held in
 * layoutType: a sender card with a follow button, a countdown ring, an open button, a no-win
 * message, a won coin amount, and a result list. Callers push state in through setData,
 * setTimeDownData, setTimeDownOk, setResultData and setResultListData. Each state setter updates
 * layoutType, then setLayout toggles view visibility and setLayoutData fills in text, images or
 * the list. Taps go back out through OnDialogClickListener with codes 0, 1 and 2, and which code a
 * tap sends depends on the text that setLayoutData last wrote.
 */
package com.telvitro.jingmai.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.telvitro.jingmai.R
import com.telvitro.jingmai.bean.LiveHbInfoListBean
import com.telvitro.jingmai.bean.LiveHbResultListBean
import com.telvitro.jingmai.common.OnDialogClickListener
import com.telvitro.jingmai.databinding.DialogOpenHbBinding
import com.telvitro.jingmai.ui.dialog.adapter.DialogHbResultListAdapter
import com.telvitro.jingmai.utils.KlodUtils
import com.telvitro.jingmai.utils.TopFunctionUtils

class LiveHbDialog : Dialog {

    /**
     * Values equal the literal first arguments that initClick passes to listener.onClick: 0 comes
     * from centerDesc2 or bottomBtn with subjectId, 1 from supportTv with senderUserid, and 2 from
     * gradAnimationBtn with subjectId.
     */
    companion object {
        const val LookResultList = 0
        const val Support = 1
        const val Qhb = 2
    }

    /**
     * Inflated in onCreate; every setter touches it, so calling setData or the others before
     * onCreate has run (via show or create) throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogOpenHbBinding
    /**
     * Receives every tap that needs work outside the dialog; closing is handled inside the dialog
     * with dismiss.
     */
    val listener: OnDialogClickListener
    private var timeCountDown: CountDownTimer? = null

    /**
     * Current layout, one of the six private codes below; setLayout and setLayoutData branch on
     * it, and dialogStatus exposes it. Starts at notFollow until a setter runs.
     */
    private var layoutType = 0
    private val notFollow = 0
    private val isFollow = 1
    private val canOpen = 2
    private val nothing = 3
    private val OMG = 4
    private val lookList = 5

    /**
     * Packet behind the sender-related layouts; when it or a field is null, the views fall back to
     * empty text or the launcher icon, and listener calls get "" for subjectId or 0 for
     * senderUserid.
     */
    private var oneHbBean: LiveHbInfoListBean.CoinRedPacketBean? = null
    /**
     * totalTime and time are the total and remaining countdown values from setTimeDownData, kept
     * as Long but converted to Int for the progress ring.
     */
    private var totalTime: Long = 0
    private var time: Long = 0
    /**
     * Message shown in centerDesc2 only when setResultData gets zero coins; otherwise it is
     * cleared.
     */
    private var coinsMsg = ""
    private var coins = 0
    /**
     * Starts empty so the lookList layout can build an adapter even before any data arrives.
     */
    private var resultList: List<LiveHbResultListBean.AwardsBean> = ArrayList()

    constructor(context: Context, listener: OnDialogClickListener) : super(context, R.style.DialogStyle) {
        this.listener = listener
    }

    /**
     * Read-only view of layoutType, letting callers see which of the six layouts (0 to 5) is
     * showing.
     */
    val dialogStatus: Int
        get() = layoutType

    /**
     * Order matters: the binding must exist before setContentView, and initClick inside initView
     * needs the binding's views; initDialog then adjusts the window attributes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_open_hb,
            null,
            false
        )
        setContentView(binding.root)
        initDialog()
        initView()
    }

    private fun initView() {
        initClick()
    }

    /**
     * Because the supportTv click only fires while its text differs from "已关注", later taps send
     * nothing; setLayoutData rewrites this text from bean.isFollow on the next state change.
     */
    fun setSupport() {
        binding.supportTv.text = "已关注"
    }

    /**
     * Picks canOpen when bean.isCanOpen is true and the isFollow countdown layout otherwise; a
     * null bean also ends in isFollow. Then redraws.
     */
    fun setData(bean: LiveHbInfoListBean.CoinRedPacketBean?) {
        oneHbBean = bean
        if (oneHbBean?.isFollow == false) {
            layoutType = isFollow
        } else {
            layoutType = isFollow
        }
        if (oneHbBean?.isCanOpen == true) {
            layoutType = canOpen
        }
        setLayout()
        setLayoutData()
    }

    /**
     * Example: tt = 60 and t = 20 give max 60 and progress 40, so the ring fills with elapsed
     * time. The label is getGapMinutes(t) with each ":" turned into "分", then "秒" and a second
     * line "开奖", so "01:30" becomes "01分30秒\n开奖". Only the ring views change, not layoutType. Both
     * values must fit in Int because of toInt.
     */
    fun setTimeDownData(tt: Long, t: Long) {
        totalTime = tt
        time = t
        val gapMinutes = KlodUtils.getGapMinutes(time)
        binding.circleProgress.max = totalTime.toInt()
        binding.circleProgressTv.text = gapMinutes.replace(":", "分") + "秒\n开奖"
        binding.circleProgress.progress = totalTime.toInt() - time.toInt()
    }

    /**
     * Switches to the open-button layout and redraws it with the stored bean.
     */
    fun setTimeDownOk() {
        layoutType = canOpen
        setLayout()
        setLayoutData()
    }

    /**
     * Example: coins = 5 gives the OMG layout showing "5" and drops msg; coins = 0 gives the
     * nothing layout with msg in centerDesc2. Negative values also take the OMG path, since only
     * zero is tested.
     */
    fun setResultData(coins: Int, msg: String) {
        this.coins = coins
        coinsMsg = if(coins != 0) "" else msg
        layoutType = if(coins != 0) OMG else nothing
        setLayout()
        setLayoutData()
    }

    /**
     * A null list becomes empty.
     */
    fun setResultListData(bean: List<LiveHbResultListBean.AwardsBean>?) {
        resultList = bean ?: ArrayList()
        layoutType = lookList
        setLayout()
        setLayoutData()
    }

    /**
     * Every branch except lookList sets each view it shows or hides, so switching among those
     * layouts leaves nothing behind. lookList only reveals resultListLayout on top of whatever the
     * previous layout left visible.
     */
    private fun setLayout() {
        if (layoutType == notFollow) {
            //头像
            TopFunctionUtils.goneView(binding.avaCoin)
            TopFunctionUtils.visibleView(binding.sendAva)
            //昵称
            TopFunctionUtils.visibleView(binding.sendName)
            //按钮
            TopFunctionUtils.visibleView(binding.supportTv)
            //金额框
            TopFunctionUtils.visibleView(binding.amountLayout)
            //中间背景图
            TopFunctionUtils.visibleView(binding.contentBg)
            //中间按钮
            TopFunctionUtils.visibleView(binding.supportBtn)
            //底部文字1
            TopFunctionUtils.goneView(binding.bottmDesc1)
            //底部文字2
            TopFunctionUtils.visibleView(binding.bottmDesc2)
            //倒计时圆环
            TopFunctionUtils.goneView(binding.circleProgress)
            //倒计时圆环内文字
            TopFunctionUtils.goneView(binding.circleProgressTv)
            //底部点击按钮
            TopFunctionUtils.goneView(binding.bottomBtn)
            //中间描述1
            TopFunctionUtils.goneView(binding.centerDesc1)
            //中间描述2
            TopFunctionUtils.goneView(binding.centerDesc2)
            //中间光圈按钮
            TopFunctionUtils.goneView(binding.gradAnimationBtn)
            //查看结果列表
            TopFunctionUtils.goneView(binding.resultListLayout)

        } else if (layoutType == isFollow) {
            //头像
            TopFunctionUtils.visibleView(binding.sendAva)
            TopFunctionUtils.goneView(binding.avaCoin)
            //昵称
            TopFunctionUtils.visibleView(binding.sendName)
            //按钮
            TopFunctionUtils.visibleView(binding.supportTv)
            //金额框
            TopFunctionUtils.visibleView(binding.amountLayout)
            //中间背景图
            TopFunctionUtils.goneView(binding.contentBg)
            //中间按钮
            TopFunctionUtils.goneView(binding.supportBtn)
            //倒计时圆环
            TopFunctionUtils.visibleView(binding.circleProgress)
            //倒计时圆环内文字
            TopFunctionUtils.visibleView(binding.circleProgressTv)
            //底部文字1
            TopFunctionUtils.visibleView(binding.bottmDesc1)
            //底部文字2
            TopFunctionUtils.visibleView(binding.bottmDesc2)
            //中间描述1
            TopFunctionUtils.goneView(binding.centerDesc1)
            //中间描述2
            TopFunctionUtils.goneView(binding.centerDesc2)
            //底部点击按钮
            TopFunctionUtils.goneView(binding.bottomBtn)
            //中间光圈按钮
            TopFunctionUtils.goneView(binding.gradAnimationBtn)
            //查看结果列表
            TopFunctionUtils.goneView(binding.resultListLayout)

        } else if (layoutType == canOpen) {
            //头像
            TopFunctionUtils.visibleView(binding.sendAva)
            TopFunctionUtils.goneView(binding.avaCoin)
            //昵称
            TopFunctionUtils.visibleView(binding.sendName)
            //按钮
            TopFunctionUtils.visibleView(binding.supportTv)
            //金额框
            TopFunctionUtils.visibleView(binding.amountLayout)
            //中间背景图
            TopFunctionUtils.visibleView(binding.contentBg)
            //中间按钮
            TopFunctionUtils.goneView(binding.supportBtn)
            //底部文字1
            TopFunctionUtils.visibleView(binding.bottmDesc1)
            //底部文字2
            TopFunctionUtils.visibleView(binding.bottmDesc2)
            //倒计时圆环
            TopFunctionUtils.goneView(binding.circleProgress)
            //倒计时圆环内文字
            TopFunctionUtils.goneView(binding.circleProgressTv)
            //中间光圈按钮
            TopFunctionUtils.visibleView(binding.gradAnimationBtn)
            //中间描述1
            TopFunctionUtils.goneView(binding.centerDesc1)
            //中间描述2
            TopFunctionUtils.goneView(binding.centerDesc2)
            //底部点击按钮
            TopFunctionUtils.goneView(binding.bottomBtn)
            //查看结果列表
            TopFunctionUtils.goneView(binding.resultListLayout)

        } else if (layoutType == nothing) {
            //头像
            TopFunctionUtils.visibleView(binding.sendAva)
            TopFunctionUtils.goneView(binding.avaCoin)
            //昵称
            TopFunctionUtils.visibleView(binding.sendName)
            //按钮
            TopFunctionUtils.visibleView(binding.supportTv)
            //金额框
            TopFunctionUtils.goneView(binding.amountLayout)
            //中间背景图
            TopFunctionUtils.visibleView(binding.contentBg)
            //中间按钮
            TopFunctionUtils.goneView(binding.supportBtn)
            //底部文字1
            TopFunctionUtils.goneView(binding.bottmDesc1)
            //底部文字2
            TopFunctionUtils.goneView(binding.bottmDesc2)
            //倒计时圆环
            TopFunctionUtils.goneView(binding.circleProgress)
            //倒计时圆环内文字
            TopFunctionUtils.goneView(binding.circleProgressTv)
            //底部点击按钮
            TopFunctionUtils.visibleView(binding.bottomBtn)
            //中间光圈按钮
            TopFunctionUtils.goneView(binding.gradAnimationBtn)
            //中间描述1
            TopFunctionUtils.goneView(binding.centerDesc1)
            //中间描述2
            TopFunctionUtils.visibleView(binding.centerDesc2)
            //查看结果列表
            TopFunctionUtils.goneView(binding.resultListLayout)

        } else if (layoutType == OMG) {
            //头像
            TopFunctionUtils.invisibleView(binding.sendAva)
            // avaCoin takes the avatar's place, while sendAva above is made invisible rather than
            // gone so it keeps its space.
            TopFunctionUtils.visibleView(binding.avaCoin)
            //昵称
            TopFunctionUtils.goneView(binding.sendName)
            //按钮
            TopFunctionUtils.goneView(binding.supportTv)
            //金额框
            TopFunctionUtils.visibleView(binding.amountLayout)
            //中间背景图
            TopFunctionUtils.visibleView(binding.contentBg)
            //中间按钮
            TopFunctionUtils.goneView(binding.supportBtn)
            //底部文字1
            TopFunctionUtils.goneView(binding.bottmDesc1)
            //底部文字2
            TopFunctionUtils.goneView(binding.bottmDesc2)
            //倒计时圆环
            TopFunctionUtils.goneView(binding.circleProgress)
            //倒计时圆环内文字
            TopFunctionUtils.goneView(binding.circleProgressTv)
            //底部点击按钮
            TopFunctionUtils.visibleView(binding.bottomBtn)
            //中间光圈按钮
            TopFunctionUtils.goneView(binding.gradAnimationBtn)
            //中间描述1
            TopFunctionUtils.visibleView(binding.centerDesc1)
            //中间描述2
            TopFunctionUtils.visibleView(binding.centerDesc2)
            //查看结果列表
            TopFunctionUtils.goneView(binding.resultListLayout)


        } else if (layoutType == lookList) {
            TopFunctionUtils.visibleView(binding.resultListLayout)
        }
    }

    /**
     * Fills the views that setLayout just made visible for the same layoutType. The OMG branch
     * writes the coin count into totalAmount instead of outCoins. Example: a null outCoins gives
     * an empty amount text.
     */
    private fun setLayoutData() {
        if (layoutType == notFollow) {
            //头像
            Glide.with(context)
                .load(oneHbBean?.senderUserNickHeading)
                .error(R.mipmap.ic_launcher)
                .into(binding.sendAva)
            //昵称
            binding.sendName.text = oneHbBean?.senderUserNickName
            //按钮
            binding.supportTv.text = if (oneHbBean?.isFollow == true) "已关注" else "关注"
            //金额
            binding.totalAmount.text = (oneHbBean?.outCoins ?: "").toString()
            //底部文字2
            binding.bottmDesc2.text = "关注后更容易抢到红包"

        } else if (layoutType == isFollow) {
            //头像
            Glide.with(context)
                .load(oneHbBean?.senderUserNickHeading)
                .error(R.mipmap.ic_launcher)
                .into(binding.sendAva)
            //昵称
            binding.sendName.text = oneHbBean?.senderUserNickName
            //按钮
            binding.supportTv.text = if (oneHbBean?.isFollow == true) "已关注" else "关注"
            //金额
            binding.totalAmount.text = (oneHbBean?.outCoins ?: "").toString()
            //底部文字1
            binding.bottmDesc1.text = "参与成功"
            //底部文字2
            binding.bottmDesc2.text = "关注后更容易抢到红包"

        } else if (layoutType == canOpen) {
            //头像
            Glide.with(context)
                .load(oneHbBean?.senderUserNickHeading)
                .error(R.mipmap.ic_launcher)
                .into(binding.sendAva)
            //昵称
            binding.sendName.text = oneHbBean?.senderUserNickName
            //按钮
            binding.supportTv.text = if (oneHbBean?.isFollow == true) "已关注" else "关注"
            //金额
            binding.totalAmount.text = (oneHbBean?.outCoins ?: "").toString()
            //底部文字1
            binding.bottmDesc1.text = "等待开奖"
            //底部文字2
            binding.bottmDesc2.text = "关注后更容易抢到红包"

        } else if (layoutType == nothing) {
            //头像
            Glide.with(context)
                .load(oneHbBean?.senderUserNickHeading)
                .error(R.mipmap.ic_launcher)
                .into(binding.sendAva)
            //昵称
            binding.sendName.text = oneHbBean?.senderUserNickName
            //按钮
            binding.supportTv.text = if (oneHbBean?.isFollow == true) "已关注" else "关注"
            //中间描述2
            binding.centerDesc2.text = coinsMsg
            //底部点击按钮
            binding.bottomBtn.text = "看看大家手气"

        } else if (layoutType == OMG) {
            //金额
            binding.totalAmount.text = coins.toString()
            //中间描述1
            binding.centerDesc1.text = "奖励已放入钱包"
            //中间描述2
            binding.centerDesc2.text = "看看大家手气 >>"
            //底部点击按钮
            binding.bottomBtn.text = "知道了"

        }else if (layoutType == lookList) {
            // A new adapter and a new vertical LinearLayoutManager are set on each call, replacing
            // any list shown before.
            val adapter = DialogHbResultListAdapter(resultList)
            binding.resultRecyclerView.layoutManager = LinearLayoutManager(
                binding.resultRecyclerView.context,
                LinearLayoutManager.VERTICAL, false
            )
            binding.resultRecyclerView.adapter = adapter
        }
    }

    /**
     * Taps are routed by view text rather than by layoutType, so the strings compared here must
     * match what setLayoutData writes.
     */
    private fun initClick() {
        //查看结果
        binding.centerDesc2.setOnClickListener {
            // Only the OMG layout writes this text; in the nothing layout centerDesc2 holds
            // coinsMsg, and a tap sends nothing.
            if (binding.centerDesc2.text == "看看大家手气 >>") {
                listener.onClick(0, oneHbBean?.subjectId ?: "")
            }
        }
        //关注
        binding.supportTv.setOnClickListener {
            if (binding.supportTv.text != "已关注") {
                // Code 1 carries senderUserid, or 0 when the bean or the id is null, while codes 0
                // and 2 carry subjectId or "".
                listener.onClick(1, oneHbBean?.senderUserid ?: 0)
            }
        }
        //中间按钮，点击不做处理
        binding.supportBtn.setOnClickListener {

        }
        //中间光圈
        binding.gradAnimationBtn.setOnClickListener {
            // Sends code 2 on every tap without checking layoutType; setLayout makes this view
            // visible only in the canOpen layout.
            listener.onClick(2, oneHbBean?.subjectId ?: "")
        }
        //底部按钮：查看结果或关闭弹窗
        binding.bottomBtn.setOnClickListener {
            // "看看大家手气" is the label set in the nothing layout, and tapping it asks for the result
            // list with code 0; the OMG label "知道了", or any other text, closes the dialog.
            if (binding.bottomBtn.text == "看看大家手气") {
                listener.onClick(0, oneHbBean?.subjectId ?: "")
            } else {
                dismiss()
            }
        }
        //关闭弹窗
        binding.closeDialog.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs after setContentView so the window attributes apply to the inflated layout. Zero decor
     * padding and WRAP_CONTENT width and height let the centered dialog take the size of its
     * content, and a tap outside cancels it.
     */
    private fun initDialog() {
        window?.setGravity(Gravity.CENTER) //设置弹窗显示的位置
        window?.setWindowAnimations(R.style.picker_view_scale_anim) //设置dialog动画
        setCanceledOnTouchOutside(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }


}
