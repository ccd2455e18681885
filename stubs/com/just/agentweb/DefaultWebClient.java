// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): how links to other pages open. The stand-in's
// WebView always has a client, so links open in the same WebView.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays { DERECT }
}
