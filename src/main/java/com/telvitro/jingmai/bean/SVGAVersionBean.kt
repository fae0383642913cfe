/*
 * Carries a gift animation file URL, its version string and a flag saying whether an update is
 * needed.
 */
package com.telvitro.jingmai.bean

/**
 * Svga动画版本对象
 */
class SVGAVersionBean {
    var giftFileUrl = ""
    var giftFileVersion = ""
    var toUpdate = false
    constructor(giftFileUrl:String,giftFileVersion:String,toUpdate:Boolean) {
        this.giftFileUrl=giftFileUrl
        this.giftFileVersion=giftFileVersion
        this.toUpdate=toUpdate
    }
}
