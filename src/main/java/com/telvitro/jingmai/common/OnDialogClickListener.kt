package com.telvitro.jingmai.common

/**
 * 点击时间监听
 */
interface OnDialogClickListener {
    //参数1代表点击的所在集合中索引值，参数2返回被点击对象本身，这样就可以刷新点击对象
    fun onClick(index: Int, data: Any?)
}
