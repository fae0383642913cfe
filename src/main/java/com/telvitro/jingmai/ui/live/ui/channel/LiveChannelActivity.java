package com.telvitro.jingmai.ui.live.ui.channel;

import android.app.Activity;

// An older live home: only the click-manager type of FragmentFindBinding, which calls nothing on it; never started.
public class LiveChannelActivity extends Activity {
}
