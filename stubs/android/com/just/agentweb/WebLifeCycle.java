// Stand-in for AgentWeb's WebLifeCycle: onDestroy destroys the page's WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onDestroy();
}
