// Stand-in for the JShare SDK: no share or login service here, nothing real is done.
package cn.jiguang.share.wechat;

import android.app.Activity;

public class WeChatHandleActivity extends Activity {
}
