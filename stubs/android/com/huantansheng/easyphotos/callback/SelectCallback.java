// Stand-in for the EasyPhotos library: the result callback of the album picker.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
