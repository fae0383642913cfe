package com.telvitro.jingmai.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelActivity;
import com.telvitro.jingmai.ui.live.ui.live.EditAnchorInfoActivity;
import com.telvitro.jingmai.ui.live.ui.live.EditNickNameActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveTrendActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.shortVideo.bean.FansBean;
import com.telvitro.jingmai.ui.shortVideo.ui.FansActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.FavActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Channel pages: mine, another user's, their fans and follow lists, profile editing. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void logIn() {
        VideoFeedTest.logInAs(backend, 1);
    }

    private static Intent started(Class<?> screen) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String firstName(RecyclerView list) {
        return ((FansBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getNickname();
    }

    @Test
    public void followingAnotherUserShowsInTheirFansAndMyFollows() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AnotherChannelActivity.class).putExtra("anchor_id", 3);
        AnotherChannelActivity channel = Robolectric.buildActivity(AnotherChannelActivity.class, start).setup().get();
        TestServer.await(() -> "穿搭主播".equals(((TextView) channel.findViewById(R.id.NameTv)).getText().toString()));
        channel.findViewById(R.id.tv_fav).performClick();
        TestServer.await(() -> channel.findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
        assertTrue(backend.server.store().users.get(1).follows.contains(3));

        channel.findViewById(R.id.fansLl).performClick();
        FansActivity fans = Robolectric.buildActivity(FansActivity.class, started(FansActivity.class)).setup().get();
        RecyclerView fansList = fans.findViewById(R.id.recyclerView);
        VideoFeedTest.awaitRows(fansList, 1);
        assertEquals("小鲸鱼", firstName(fansList));

        channel.findViewById(R.id.v_live_publish).performClick();
        Intent history = started(LiveTrendActivity.class);
        Robolectric.buildActivity(LiveTrendActivity.class, history).setup();
        TestServer.await(() -> backend.server.requests().contains("GET /shortvideo/LiveRecordBySpectator"));
    }

    @Test
    public void myChannelCountsFansAndFollowsAndEditsMyName() {
        Store.User me = backend.server.store().users.get(1);
        me.follows.add(2);
        backend.server.store().users.get(4).follows.add(1);
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        home.findViewById(R.id.v_bottom3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = VideoFeedTest.find(home, MineChannelFragment.class).getView();
        TestServer.await(() -> "小鲸鱼".equals(((TextView) page.findViewById(R.id.NameTv)).getText().toString()));
        assertEquals("1", ((TextView) page.findViewById(R.id.fansNumTv)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_support_num)).getText().toString());

        page.findViewById(R.id.favLl).performClick();
        FavActivity follows = Robolectric.buildActivity(FavActivity.class, started(FavActivity.class)).setup().get();
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        VideoFeedTest.awaitRows(list, 1);
        assertEquals("美食主播", firstName(list));

        page.findViewById(R.id.NameTv).performClick();
        EditAnchorInfoActivity info = Robolectric.buildActivity(EditAnchorInfoActivity.class, started(EditAnchorInfoActivity.class)).setup().get();
        info.findViewById(R.id.v_name).performClick();
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class, started(EditNickNameActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.etName)).setText("大鲸鱼");
        edit.findViewById(R.id.common_title_manager).performClick();
        TestServer.await(() -> "大鲸鱼".equals(me.nick));
    }
}
