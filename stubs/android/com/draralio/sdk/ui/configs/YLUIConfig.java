// Stand-in for the draralio short-video feed SDK: no feed service here, nothing real is done.
package com.draralio.sdk.ui.configs;

import com.draralio.sdk.ui.configs.callback.ShareCallback;

public class YLUIConfig {
    private static final YLUIConfig INSTANCE = new YLUIConfig();

    public static YLUIConfig getInstance() {
        return INSTANCE;
    }

    public void registerShareCallBack(ShareCallback callback) {
    }

    public void unRegisterShareCallBack() {
    }
}
