/*
 * Holds a user id paired with an integer assistant type id.
 */
package com.telvitro.jingmai.bean

class LiveAssisterManageBean {
    var uid = ""
    var assisterTypeid = 0
    constructor(uid: String,assisterTypeid: Int){
        this.uid = uid
        this.assisterTypeid = assisterTypeid
    }
}
