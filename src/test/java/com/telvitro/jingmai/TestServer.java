package com.telvitro.jingmai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telvitro.jingmai.net.HttpSetup;
import com.telvitro.jingmai.server.ReplacementServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;

/** The replacement backend on a free port of this machine, with the app's hosts pointed at it. */
public class TestServer extends ExternalResource {

    public ReplacementServer server;
    /** The store of the running server: conditions are read under its lock, so never halfway through a request. */
    private static Object store = TestServer.class;

    @Override
    protected void before() {
        server = ReplacementServer.start(0);
        store = server.store();
        System.setProperty(HttpSetup.SERVER_PROPERTY, server.baseUrl());
        System.setProperty(HttpSetup.PUSHER_PROPERTY, server.pusherAddress());
    }

    private CountDownLatch slow;
    private OkHttpClient app;

    /** A slow network for the app's requests that match: they wait until the returned latch is let through (or the test ends). */
    public CountDownLatch holdBack(Predicate<Request> which) {
        slow = new CountDownLatch(1);
        app = RxHttpPlugins.getOkHttpClient();
        CountDownLatch held = slow;
        RxHttpPlugins.init(app.newBuilder().addInterceptor(chain -> {
            if (which.test(chain.request())) {
                try {
                    held.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        }).build());
        return slow;
    }

    @Override
    protected void after() {
        if (slow != null) {
            slow.countDown();
            RxHttpPlugins.init(app);
        }
        server.stop();
        System.clearProperty(HttpSetup.SERVER_PROPERTY);
    }

    /** Runs the main looper until the condition holds: replies come back from OkHttp's threads (20 s, for a loaded machine). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (store) {
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 20 s; latest toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
