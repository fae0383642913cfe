// Stand-in for the draralio short-video feed SDK: no feed service here, nothing real is done.
package com.draralio.sdk.data.entity;

public class MediaInfo {
    public String getImage() {
        return "";
    }

    public String getTitle() {
        return "";
    }

    public String getVideo_id() {
        return "";
    }
}
