// Stand-in for the EasyPhotos library: one picked photo or video, as a local file path.
package com.huantansheng.easyphotos.models.album.entity;

import java.net.URLConnection;

public class Photo {
    public String path;
    public String type;

    public Photo(String path) {
        this.path = path;
        this.type = URLConnection.guessContentTypeFromName(path);
    }
}
