/*
 * The application: set up at start (HTTP client and the stored session it sends, local database,
 * downloads, WeChat API), and the SDK inits that ADActivity runs only once the user has agreed
 * to the privacy agreement. The SDKs behind those inits are stand-ins here (see README).
 */
package com.telvitro.jingmai.ui;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.telvitro.jingmai.net.HttpSetup;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {

    public static MyApplication myApplication;

    private static IWXAPI wxApi;

    public static MyApplication getMyApplication() {
        return myApplication;
    }

    public static IWXAPI getWXAPI() {
        return wxApi;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        HttpSetup.init(this);
        LitePal.initialize(this);
        Aria.init(this);
        // No WeChat app id is set anywhere in the code; a payment request carries its own from the server.
        wxApi = WXAPIFactory.createWXAPI(this, null, true);
    }

    public static void initJpush() {
        JPushInterface.init(myApplication);
    }

    /** Crash reporting: no SDK for it is part of this build. */
    public static void initBugly() {
    }

    /** Live push/play licence: the live SDKs are stand-ins that need none. */
    public static void initTxLive() {
    }

    /** The short-video feed SDK's stand-in needs no set-up. */
    public static void initYlVideo() {
    }

    /** The location SDK's stand-in needs no set-up. */
    public static void initBDMap() {
    }

    public static void initWebView() {
    }
}
