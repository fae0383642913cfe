// Stand-in for the Baidu location SDK: no location service here, every request reports a failed fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reportFailure = () -> {
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(new BDLocation());
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only posts one failed-fix report to current listeners; the real client does actual
     * positioning.
     */
    public void start() {
        handler.post(reportFailure);
    }

    public void stop() {
        handler.removeCallbacks(reportFailure);
    }
}
