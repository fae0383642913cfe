/*
 * One Robolectric test takes a received order through the review screen. It builds the order in
 * the backend store, types text for one row and picks a photo for the other, submits, and then
 * checks both the stored reviews and the order details screen. Every wait goes through
 * TestServer.await, because the screens load and post asynchronously.
 */
package com.telvitro.jingmai.orders;

import static com.telvitro.jingmai.orders.MyOrderTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.OrderApi;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.AppraiseActivity;
import com.telvitro.jingmai.ui.acy.OrderDetailsActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Reviewing the goods of a received order, one with a photo. */
@RunWith(RobolectricTestRunner.class)
public class AppraiseTest {

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void reviewEachProductWithItsOwnPhotos() throws Exception {
        Store store = backend.server.store();
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        // Places a two-line order (1011 and 1021) for user 1, pays it from balance and ships it.
        // Setting state to 3 directly marks it as received, the same state that confirming receipt
        // produces in the other order tests.
        Store.Order od = OrderApi.place(store, 1, 1011, 1, 1021, 1);
        OrderApi.payByBalance(store, od);
        OrderApi.ship(od);
        od.state = 3;

        Activity screen = Robolectric.buildActivity(AppraiseActivity.class, new Intent().putExtra("orderNo", od.no)).setup().get();
        RecyclerView rv = screen.findViewById(R.id.productRv);
        // Robolectric attaches no rows without a measure and layout pass, so each poll forces one
        // at a fixed size until both product rows are children.
        TestServer.await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            return rv.getChildCount() == 2;
        });
        // Each row names the goods it rates.
        assertEquals("坚果礼盒 每日坚果", ((TextView) rv.getChildAt(0).findViewById(R.id.goodsName)).getText().toString());
        ((EditText) rv.getChildAt(1).findViewById(R.id.contentEt)).setText("很好吃");
        ((ViewGroup) rv.getChildAt(0).findViewById(R.id.photoLl)).getChildAt(0).performClick();
        File photo = File.createTempFile("nuts", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The result is delivered for the picker's own intent and carries the temp file's path
        // under select_result.
        shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // The chosen photo is uploaded at once; after another layout, row 0's photo strip must
        // hold two children.
        TestServer.await(() -> store.uploads.size() == 1);
        TestServer.await(() -> {
            rv.layout(0, 0, 1080, 4000);
            return ((ViewGroup) rv.getChildAt(0).findViewById(R.id.photoLl)).getChildCount() == 2;
        });

        screen.findViewById(R.id.btn_commit).performClick();
        // The wait holds until the screen is finishing, one review per product is stored and the
        // order's reviewStatus is 1.
        TestServer.await(() -> screen.isFinishing() && store.reviews.size() == 2 && od.reviewStatus == 1);
        for (JsonObject r : store.reviews) {
            // Product 101 is the nuts row that got the photo and no text; the other row must carry
            // its typed text and no images.
            boolean nuts = r.get("productID").getAsInt() == 101;
            assertEquals(nuts ? 1 : 0, r.getAsJsonArray("imgs").size());
            if (!nuts) assertEquals("很好吃", r.get("content").getAsString());
        }
        // the reviewed order's details read 完成: no 立即评价 any more
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderNo", od.no)).setup().get();
        // Waiting for the order number first ensures the details have loaded before btn0's
        // visibility is read.
        TestServer.await(() -> od.no.equals(((TextView) details.findViewById(R.id.orderNo)).getText().toString()));
        assertFalse(details.findViewById(R.id.btn0).isShown());
    }
}
