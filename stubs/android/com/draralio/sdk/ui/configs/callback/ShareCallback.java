// Stand-in for the draralio short-video feed SDK: no feed service here, nothing real is done.
package com.draralio.sdk.ui.configs.callback;

import android.content.Context;

import com.draralio.sdk.data.entity.MediaInfo;

public interface ShareCallback {
    void onShare(Context context, MediaInfo info);
}
