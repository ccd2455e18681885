// Stand-in for AgentWeb's LollipopFixedWebView (com.just.agentweb): Android's own WebView.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(context);
    }
}
