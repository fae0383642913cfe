// Stand-in for the Aliyun live player SDK: no stream is played here, nothing real is done.
package com.aliyun.liveplayer.define;

public class InfoBean {
}
