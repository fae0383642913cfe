/*
 * Exercises the shop chat screen end to end. Messages typed in the screen must reach the backend's
 * store, while shop replies and revokes are sent from the test through ChatApi and must arrive
 * over the Pusher channel. openTheChat puts a token and user id in preferences, builds the screen
 * with the extras it reads and creates the Pusher service. It then waits until the backend has a
 * chat whose channel has a subscriber, so pushes only go out once someone listens. Tests that
 * build the full screen end by driving it through pause, stop and destroy. One test binds the chat
 * adapter directly to check how pictures load into a reused row.
 */
package com.telvitro.jingmai.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.service.PusherWsService;
import com.telvitro.jingmai.server.ChatApi;
import com.telvitro.jingmai.server.PusherServer;
import com.telvitro.jingmai.ui.message.ChatPusherActivity;
import com.telvitro.jingmai.ui.message.ChatMessageBean;
import com.telvitro.jingmai.ui.message.NewMessageChatAdapter;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** Chat with a shop's customer service from the goods page, over the chat REST API and the Pusher channel. */
@RunWith(RobolectricTestRunner.class)
public class ChatPusherTest {

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void aMessageGoesToTheShopAndTheShopsAnswerAndRevokeArrive() {
        ActivityController<ChatPusherActivity> screen = openTheChat();
        // This is the backend's live list, read after the screen has created the conversation.
        List<JsonObject> chats = backend.server.store().chats;

        ChatPusherActivity a = screen.get();
        ((EditText) a.findViewById(R.id.inputMsg)).setText("这款有货吗");
        a.findViewById(R.id.send).performClick();
        // The adapter's data list holds the rendered messages, both the user's own and those
        // received.
        BaseQuickAdapter<ChatMessageBean, ?> shown = (BaseQuickAdapter<ChatMessageBean, ?>) ((RecyclerView) a.findViewById(R.id.chatRv)).getAdapter();
        TestServer.await(() -> shown.getData().size() == 1);
        // The first stored message is the typed one, so the send reached the backend.
        assertEquals("这款有货吗", backend.server.store().messages.get(0).get("body").getAsString());

        // The shop answers from its own side through ChatApi; the returned message id is kept for
        // the revoke.
        int id = ChatApi.reply(backend.server, chats.get(0).get("id").getAsInt(), "有货，今天发", "text").get("id").getAsInt();
        TestServer.await(() -> shown.getData().size() == 2);
        // The answer is at index 1, after the user's own message, in arrival order.
        assertEquals("有货，今天发", shown.getData().get(1).content);
        ChatApi.revoke(backend.server, id);
        // The revoke does not remove the row; the message at the same position gets its rollback
        // flag set.
        TestServer.await(() -> shown.getData().get(1).ifRollback);
        // Takes the screen through the rest of its lifecycle before the test ends.
        screen.pause().stop().destroy();
    }

    @Test
    public void twoMessagesSentQuicklyShowInTheOrderSent() {
        ActivityController<ChatPusherActivity> screen = openTheChat();
        ChatPusherActivity a = screen.get();
        // The second message goes out before the first one's reply has come back.
        ((EditText) a.findViewById(R.id.inputMsg)).setText("这款有货吗");
        a.findViewById(R.id.send).performClick();
        ((EditText) a.findViewById(R.id.inputMsg)).setText("包邮吗");
        a.findViewById(R.id.send).performClick();
        BaseQuickAdapter<ChatMessageBean, ?> shown = (BaseQuickAdapter<ChatMessageBean, ?>) ((RecyclerView) a.findViewById(R.id.chatRv)).getAdapter();
        // Both sent rows must appear in the order typed, even though the second send races the
        // first one's reply.
        TestServer.await(() -> shown.getData().size() == 2);
        assertEquals("这款有货吗", shown.getData().get(0).content);
        assertEquals("包邮吗", shown.getData().get(1).content);
        screen.pause().stop().destroy();
    }

    @Test
    public void aRecycledPictureRowKeepsItsOwnPicture() throws Exception {
        ChatPusherActivity a = openTheChat().get();
        // A standalone adapter on the chat item layout, given two pictures from the shop, lets the
        // test choose exactly which holder is bound to which position.
        NewMessageChatAdapter adapter = new NewMessageChatAdapter(R.layout.item_message_chat, a);
        adapter.setNewData(new ArrayList<>(Arrays.asList(picture(9001, 40), picture(9002, 20))));
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        // Two holders of the same view type, so one layout is bound to different positions in
        // turn.
        BaseViewHolder row = adapter.createViewHolder(rv, 0), other = adapter.createViewHolder(rv, 0);
        ImageView rowImage = row.getView(R.id.chatImage), otherImage = other.getView(R.id.chatImage);
        // Position 1 is the 20-pixel picture; binding it and waiting for its drawable means it is
        // already loaded for the sequence below.
        adapter.bindViewHolder(row, 1);
        TestServer.await(() -> rowImage.getDrawable() != null);
        // The row shows the first picture and is reused for the second, which is loaded already, before the first one arrives.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Binding the other holder to position 0 and waiting for its image means the 40-pixel load
        // has finished; by then the reused row must still show the 20-pixel picture.
        adapter.bindViewHolder(other, 0);
        TestServer.await(() -> otherImage.getDrawable() != null);
        assertEquals(20, ((BitmapDrawable) rowImage.getDrawable()).getBitmap().getWidth());
    }

    /** A picture from the shop, width pixels wide, that the server keeps as upload id. */
    private ChatMessageBean picture(int id, int width) throws Exception {
        // The PNG is a blank image 10 pixels high whose width identifies it; its bytes are stored
        // under the id so the content URL can point at uploads/ followed by the id.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        backend.server.store().files.put(id, png.toByteArray());
        ChatMessageBean m = new ChatMessageBean();
        // User 1 is the signed-in side, so from_id 2 makes this a received message.
        m.from_id = "2";
        m.type = "img";
        m.content = backend.server.baseUrl() + "uploads/" + id;
        m.create_time = "2026-01-01 10:00:00";
        return m;
    }

    /** Opens the chat with 优选美食店 as user 1, without goods, and waits until its Pusher channel is subscribed. */
    private ActivityController<ChatPusherActivity> openTheChat() {
        // The screen needs a token and user id in preferences, so they are set before it is built.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPusherActivity.class)
                .putExtra("logIds", "").putExtra("seller_code", "S1001").putExtra("groupname", "优选美食店").putExtra("shopId", 1)
                .putExtra("shopAva", "").putExtra("activityId", "0").putExtra("goodsId", "0").putExtra("productTitle", "")
                .putExtra("productPrice", "").putExtra("productImage", "").putExtra("shareGoodsUrl", "");
        ActivityController<ChatPusherActivity> screen = Robolectric.buildActivity(ChatPusherActivity.class, intent).setup();
        // The Pusher service is created after the screen; the wait below covers both the creation
        // of the conversation and the channel subscription.
        Robolectric.buildService(PusherWsService.class).create();
        List<JsonObject> chats = backend.server.store().chats;
        // The list is checked for emptiness first, because the channel name is read from the first
        // chat.
        TestServer.await(() -> !chats.isEmpty() && PusherServer.shared().subscribers(chats.get(0).get("channel_name").getAsString()) > 0);
        return screen;
    }

    @Test
    public void theGoodsCardAndAPictureGoToTheShop() throws Exception {
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPusherActivity.class)
                .putExtra("logIds", "").putExtra("seller_code", "S1001").putExtra("groupname", "优选美食店").putExtra("shopId", 1)
                .putExtra("shopAva", "").putExtra("activityId", "0").putExtra("goodsId", "101").putExtra("productTitle", "坚果礼盒 每日坚果")
                .putExtra("productPrice", "59.9").putExtra("productImage", "").putExtra("shareGoodsUrl", "");
        ActivityController<ChatPusherActivity> screen = Robolectric.buildActivity(ChatPusherActivity.class, intent).setup();
        ChatPusherActivity a = screen.get();
        List<JsonObject> sent = backend.server.store().messages;
        TestServer.await(() -> !backend.server.store().chats.isEmpty());
        // The price extra 59.9 is shown as given, with the currency sign in front and no padding
        // to two decimals.
        assertEquals("￥59.9", ((TextView) a.findViewById(R.id.productPrice)).getText().toString());
        // Sending the goods card posts one message of type product, whose extra carries goods id
        // 101 from the Intent.
        a.findViewById(R.id.productSend).performClick();
        TestServer.await(() -> sent.size() == 1);
        assertEquals("product", sent.get(0).get("type").getAsString());
        assertEquals("101", sent.get(0).getAsJsonObject("extra").get("id").getAsString());

        // An 8×8 PNG in the cache dir is the file the picker will return.
        File picture = new File(a.getCacheDir(), "shelf.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.selectImage).performClick();
        // The picker is answered through the shadow: its started-for-result Intent is paired with
        // RESULT_OK and a file URI to the PNG.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestServer.await(() -> sent.size() == 2);
        assertEquals("img", sent.get(1).get("type").getAsString());
        // The image message's body ends with the upload's path, so the file was uploaded first and
        // the message refers to the stored upload id.
        assertTrue(sent.get(1).get("body").getAsString().endsWith("/uploads/" + backend.server.store().uploads.get(0).get("id").getAsInt()));
        screen.pause().stop().destroy();
    }

    @Test
    public void aConversationThatIsNotTheUsersIsRefused() {
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        // The channel and service ids belong to user 999, not to the signed-in user 1, and the
        // shop id is 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPusherActivity.class).putExtra("groupname", "优选美食店").putExtra("shopId", 0)
                .putExtra("goodsId", "0").putExtra("channel_name", "private-userKefus-999").putExtra("kefuable_id", "999");
        ChatPusherActivity a = Robolectric.buildActivity(ChatPusherActivity.class, intent).setup().get();
        Robolectric.buildService(PusherWsService.class).create();
        // The screen refuses the chat by finishing itself, and both toasts must have been shown on
        // the way.
        TestServer.await(a::isFinishing);
        assertTrue(ShadowToast.showedToast("会话不存在"));
        assertTrue(ShadowToast.showedToast("店铺客服维护中"));
    }
}
