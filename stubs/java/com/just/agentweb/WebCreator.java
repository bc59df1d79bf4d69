// Stand-in for AgentWeb's WebCreator (not the library).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
