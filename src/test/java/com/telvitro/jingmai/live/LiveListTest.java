/*
 * Exercises the live channel through the main ShortVideoActivity and the room search screen,
 * against the TestServer backend. The first test pages the VideoMainFragment pager to index 3 and
 * waits for the LiveListFragment to exist. It then moves the clock and waits for two rooms, checks
 * that a tap starts the room screen with the room's id and cover, and checks the bar shown on
 * another page. The second test opens RoomSearchActivity with a key, counts the search replies
 * through its view model, and checks that repeated searches leave one row per room. The find
 * helper walks the fragment tree breadth-first, and both tests locate views through it.
 */
package com.telvitro.jingmai.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.LiveListFragment;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.VideoMainFragment;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.live.ui.searchresult.RoomSearchActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The live tab of the main screen: the rooms that are live, and a tap that enters one. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void liveListShowsTheLiveRoomsAndATapOpensOne() {
        // The flag and sign-in values go in before the activity is built, so they are already set
        // when it starts.
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        ((ViewPager) find(home, VideoMainFragment.class).getView().findViewById(R.id.viewpager)).setCurrentItem(3);
        // The page's fragment is created only after the pager moves, so the test waits for it
        // before touching its views.
        TestServer.await(() -> find(home, LiveListFragment.class) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // autoRefresh starts after its delay
        // The list's reply arrives asynchronously; two rooms are expected.
        TestServer.await(() -> rooms(home).getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));  // a frame: the list lays out its rows
        RecyclerView list = rooms(home);
        // The row order follows the server's room order: the first row's anchor comes before the
        // second's.
        assertEquals("美食主播", ((TextView) list.getChildAt(0).findViewById(R.id.anchorNameTv)).getText().toString());
        assertEquals("穿搭主播", ((TextView) list.getChildAt(1).findViewById(R.id.anchorNameTv)).getText().toString());
        list.getChildAt(0).performClick();
        // Robolectric records the started intent without launching it, so the intent's target and
        // extras can be read here.
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomTxActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("roomId"));
        // The cover travels with the id, the same pair LiveRoomTest's enter() builds by hand.
        assertEquals("https://img.example/r1.png", room.getStringExtra("roomCover"));
        // Back on another feed, the dark bar behind its white titles shows again.
        View feeds = find(home, VideoMainFragment.class).getView();
        ((ViewPager) feeds.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, feeds.findViewById(R.id.barImg).getVisibility());
    }

    @Test
    public void roomSearchListsTheMatchingRoomAndATapEntersIt() {
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        // The roomSearchKey extra makes the screen run one search as it opens.
        RoomSearchActivity search = Robolectric.buildActivity(RoomSearchActivity.class, new Intent().putExtra("roomSearchKey", "美食")).setup().get();
        List<String> replies = new ArrayList<>();
        search.viewModel.getBaseLiveData().observeForever(d -> replies.add(d.funcType));  // the opening search's reply too, if it has come
        search.findViewById(R.id.tv_search).performClick();  // 搜索 twice more before they answer: each room is listed once
        search.findViewById(R.id.tv_search).performClick();
        // Three replies with this function type: the opening search plus the two taps.
        TestServer.await(() -> Collections.frequency(replies, ApiConstant.URL_GET_LIVE_PLAY_ROOMS) == 3);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Even after three replies the adapter holds one row, so each reply replaces the data
        // instead of appending to it.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size());
        // Layout is retried inside the wait because the rows may only bind after posted work has
        // run; it stops once exactly one bound row exists.
        TestServer.await(() -> {
            found.measure(0, 0);
            found.layout(0, 0, 1080, 1920);
            return found.getChildCount() == 1 && found.getChildAt(0).findViewById(R.id.tv_room_name) != null;
        });
        assertEquals("零食试吃直播", ((TextView) found.getChildAt(0).findViewById(R.id.tv_room_name)).getText().toString());
        found.getChildAt(0).performClick();
        // Tapping the row starts a room screen for room 1.
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("roomId"));
    }

    static RecyclerView rooms(ShortVideoActivity home) {
        // Relies on the live fragment being present, since find returns null otherwise.
        return find(home, LiveListFragment.class).getView().findViewById(R.id.recycleView);
    }

    /**
     * Breadth-first over the activity's fragments, then the child fragments of each added one; the
     * first instance of the type in that order is returned, or null if none matches.
     */
    static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        ArrayDeque<Fragment> q = new ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (!q.isEmpty()) {
            Fragment f = q.poll();
            if (type.isInstance(f)) return type.cast(f);
            // Only added fragments are expanded, because asking a fragment that is not attached
            // for its child manager throws.
            if (f.isAdded()) q.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }
}
