/*
 * One-shot position for the "open live" screens: a fix from the location SDK is handed on as coordinates,
 * then turned into an android.location.Address by the platform Geocoder. A failed fix reports nothing.
 */
package com.telvitro.jingmai.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {

    /**
     * onGetLocation comes first, straight from the location listener. onGetAddress follows later
     * on the main thread, and only when the geocoder finds an address.
     */
    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double lat, double lng);
    }

    /**
     * The location types accepted as a fix. Any other type, including a null location counted as
     * 0, is dropped.
     */
    private static final int TYPE_GPS = 61, TYPE_OFFLINE = 66, TYPE_NETWORK = 161;

    /**
     * A single instance per process, built from the first caller's context.
     */
    private static LocationUtils instance;

    private final Context context;
    private final LocationClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AddressCallback addressCallback;

    /**
     * The client keeps one listener for its whole life. The listener stops the client on the first
     * result, so each setAddressCallback yields one fix.
     */
    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The client is stopped first, so a failed fix also ends the request; a new fix needs
            // another setAddressCallback.
            client.stop();
            int type = location == null ? 0 : location.getLocType();
            if (type != TYPE_GPS && type != TYPE_NETWORK && type != TYPE_OFFLINE) {
                Log.e("LocationUtils", "location failed, type " + type);
                return;
            }
            double lat = location.getLatitude(), lng = location.getLongitude();
            // The field is read once into a local, so a clear between the check and the call
            // cannot turn it null.
            AddressCallback callback = addressCallback;
            if (callback != null) {
                callback.onGetLocation(lat, lng);
            }
            // getFromLocation blocks, so it runs on a new thread rather than in the listener.
            new Thread(() -> reverseGeocode(lat, lng)).start();
        }
    };

    private LocationUtils(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        client = new LocationClient(this.context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(listener);
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * Starts a fix; the callback hears of it while it stays set.
     */
    public void setAddressCallback(AddressCallback callback) {
        // Replaces any earlier callback; only the latest one is notified.
        addressCallback = callback;
        client.start();
    }

    public void cleareAddressCallback() {
        // Once cleared, address results still in flight find null in the posted runnable and are
        // dropped.
        addressCallback = null;
        client.stop();
    }

    private void reverseGeocode(double lat, double lng) {
        // With no geocoder backend, the caller hears only onGetLocation.
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
            if (list != null && !list.isEmpty()) {
                Address address = list.get(0);
                // The callback is read when the runnable runs on the main thread, not when it is
                // posted.
                main.post(() -> {
                    if (addressCallback != null) {
                        addressCallback.onGetAddress(address);
                    }
                });
            }
        } catch (IOException | IllegalArgumentException e) {
            // Network failure or out-of-range coordinates are only logged, and no address is
            // reported.
            Log.e("LocationUtils", "geocoder: " + e);
        }
    }
}
