// Stand-in for the Aliyun player SDK: no video is played here, nothing real is done.
package com.aliyun.player.source;

public class UrlSource {
    public void setUri(String uri) {
    }
}
