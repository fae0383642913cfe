/*
 * Exercises the delivery address screens under Robolectric against the in-process TestServer,
 * after writing user 1's id and a fresh token into the app's preferences. One test adds an address
 * through the form and region dialogs, edits it and deletes it, one checks that a short phone
 * number is refused before any request, and one picks a non-default address from the list for an
 * order and submits it. The private helpers wait for started activities, for shown dialogs and for
 * list layout, advancing the main looper while they poll.
 */
package com.telvitro.jingmai.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.AddAddressActivity;
import com.telvitro.jingmai.ui.acy.AllAddressActivity;
import com.telvitro.jingmai.ui.acy.EditOrderActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Delivery addresses: managed from the settings (isChosen false) and picked for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * User 1's record in the backend store, read after each step to see what the app saved.
     */
    private Store.User user;

    @Before
    public void signIn() {
        Store store = backend.server.store();
        user = store.users.get(1);
        PreferencesUtils.getInstance().putString("user_id", "1");
        // The token comes from the store so the backend accepts the app's requests as user 1.
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
    }

    private static Intent started() {
        Intent[] next = new Intent[1];
        // The result is written into a one-element array because a lambda can only capture
        // effectively final locals; the loop ends once an activity start is recorded.
        TestServer.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given text exactly, or
     * null when no view in the tree matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a text of a dialog on screen once it shows it. */
    private static void tapInDialog(String text) {
        View[] found = new View[1];
        // Only dialogs still showing are searched, so a dismissed earlier step cannot be tapped
        // again; anyMatch stops at the first dialog holding the text, leaving that view in found.
        TestServer.await(() -> frame() && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && (found[0] = withText(d.getWindow().getDecorView(), text)) != null));
        found[0].performClick();
    }

    /** Lets the next frame run (layout of lists that changed). */
    private static boolean frame() {
        // Returns true only so it can sit at the head of an && chain inside await, advancing
        // looper time 20 ms on every poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Waits for the rows, letting the next frames lay them out. */
    private static void shows(RecyclerView rows, int count) {
        // Polls until exactly count rows are laid out; a list that keeps more or fewer rows is
        // never accepted.
        TestServer.await(() -> frame() && rows.getChildCount() == count);
    }

    private static void fill(AddAddressActivity form, String name, String phone, String street) {
        ((EditText) form.findViewById(R.id.nameTv)).setText(name);
        ((EditText) form.findViewById(R.id.phoneTv)).setText(phone);
        ((EditText) form.findViewById(R.id.streetTv)).setText(street);
    }

    @Test
    public void anAddressIsAddedEditedAndDeleted() {
        // With isChosen false the list is in its managing mode rather than picking an address for
        // an order.
        ActivityController<AllAddressActivity> list = Robolectric.buildActivity(AllAddressActivity.class,
                new Intent().putExtra("isChosen", false)).setup();
        RecyclerView rows = list.get().findViewById(R.id.addressRv);
        list.get().findViewById(R.id.addNewAddress).performClick();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, started()).setup().get();
        fill(form, "李四", "13911112222", "文三路1号");
        // the provinces fill the sheet when it opens: let their reply arrive first
        long asked = System.currentTimeMillis();
        // The 300 ms are wall-clock time from System.currentTimeMillis, measured on top of the
        // request having been seen, not looper time.
        TestServer.await(() -> backend.server.requests().contains("POST /api/ProductOrder/GetMorenAddress") && System.currentTimeMillis() - asked > 300);
        form.findViewById(R.id.cityTv).performClick();
        // Each tap opens the next level, so the three taps must run in this order: province, then
        // city, then district.
        tapInDialog("浙江省");
        tapInDialog("杭州市");
        tapInDialog("西湖区");
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.cityTv)).getText().toString());
        form.findViewById(R.id.saveTv).performClick();
        // The form finishing is the sign the save reply arrived; the toast and the store are only
        // checked after it.
        TestServer.await(form::isFinishing);
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = user.addresses.get(0);
        assertEquals("李四", saved.get("contact").getAsString());
        assertEquals("330106", saved.get("areaInfo_ID").getAsString());
        // The first saved address comes back as the default one.
        assertTrue(saved.get("isDefault").getAsBoolean());

        // Cycling the list through pause and resume runs its resume path again so the new address
        // can appear before the rows are counted.
        list.pause().resume();
        shows(rows, 1);
        assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) rows.getChildAt(0).findViewById(R.id.addressDetail)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.editTv).performClick();
        Intent edit = started();
        // The edit intent is kept so the same address can be opened a second time for the delete
        // step below.
        form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        ((EditText) form.findViewById(R.id.streetTv)).setText("文三路2号");
        form.findViewById(R.id.saveTv).performClick();
        TestServer.await(form::isFinishing);
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("文三路2号", saved.get("address").getAsString());
        // Editing changes the stored record in place: the same JsonObject now holds the new street
        // and no second address was added.
        assertEquals(1, user.addresses.size());

        form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        // On a form opened for an existing address the title's manager button deletes it after the
        // confirmation dialog.
        form.findViewById(R.id.common_title_manager).performClick();
        tapInDialog("确定");
        TestServer.await(form::isFinishing);
        assertEquals("地址删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user.addresses.isEmpty());
    }

    @Test
    public void aWrongPhoneIsRefusedAndNothingIsSaved() {
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("fromType", 0)).setup().get();
        // The phone has only seven digits, so the save is refused on the device and the backend
        // never receives an address.
        fill(form, "李四", "1391111", "文三路1号");
        form.findViewById(R.id.saveTv).performClick();
        assertEquals(form.getString(R.string.please_input_cur_phone), ShadowToast.getTextOfLatestToast());
        assertTrue(user.addresses.isEmpty());
    }

    @Test
    public void anAddressPickedFromTheListGoesOnTheOrder() {
        // Each row gives id, contact, street and default flag; only 张三's address is the default,
        // and both share one district.
        for (String[] a : new String[][]{{"71", "张三", "文三路1号", "true"}, {"72", "王五", "滨江路9号", "false"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(a[0]));
            o.addProperty("contact", a[1]);
            o.addProperty("mobile", "13900000000");
            o.addProperty("province", "浙江省");
            o.addProperty("city", "杭州市");
            o.addProperty("town", "滨江区");
            o.addProperty("areaInfo_ID", "330108");
            o.addProperty("address", a[2]);
            o.addProperty("isDefault", Boolean.parseBoolean(a[3]));
            user.addresses.add(o);
        }
        Store.CartLine line = new Store.CartLine();
        line.id = 9001;
        line.sizeId = 1011;
        line.count = 1;
        user.cart.add(line);
        EditOrderActivity order = Robolectric.buildActivity(EditOrderActivity.class).setup().get();
        TextView detail = order.findViewById(R.id.detailAddress);
        // The order screen first shows the default address, 张三's street.
        TestServer.await(() -> detail.getText().toString().equals("文三路1号"));
        order.findViewById(R.id.editAddress).performClick();
        AllAddressActivity list = Robolectric.buildActivity(AllAddressActivity.class, started()).setup().get();
        RecyclerView rows = list.findViewById(R.id.addressRv);
        shows(rows, 2);
        // Row 1 is 王五's address; picking it in this mode closes the list at once and hands the
        // address back to the order screen.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        assertEquals("滨江路9号", detail.getText().toString());

        order.findViewById(R.id.order_commit).performClick();
        TestServer.await(() -> !backend.server.store().orders.isEmpty());
        // The submitted order carries the picked address, not the default one.
        assertEquals("王五", backend.server.store().orders.values().iterator().next().address.get("contact").getAsString());
    }
}
