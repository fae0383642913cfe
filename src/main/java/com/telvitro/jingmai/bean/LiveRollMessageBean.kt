/*
 * Pairs an integer message type id with its message text.
 */
package com.telvitro.jingmai.bean

class LiveRollMessageBean {
    var typeId=0
    var msg=""
    constructor(typeId:Int,msg:String){
        this.typeId=typeId
        this.msg=msg
    }
}
