// Stand-in for AgentWeb (com.just.agentweb): builds an Android WebView (JavaScript on, the app's JS interfaces and
// WebViewClient) inside the parent the app gives, and loads the URL there. A main-frame load error shows the app's
// error view over the page. No progress indicator is drawn.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final WebCreator webCreator;
    private final View frame;

    private AgentWeb(WebView webView, View frame) {
        webCreator = new WebCreator(webView);
        this.frame = frame;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        WebView webView = webCreator.getWebView();
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public void destroy() {
        if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
        webCreator.getWebView().destroy();
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private View errorView;
        private WebViewClient webViewClient;
        private final Map<String, Object> jsInterfaces = new LinkedHashMap<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Draws no progress bar in this stub, unlike the library, which shows one at the top of
         * the page.
         */
        public AgentBuilder useDefaultIndicator() { return this; }

        public AgentBuilder useDefaultIndicator(int color) { return this; }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public AgentBuilder setMainFrameErrorView(View view) { errorView = view; return this; }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            jsInterfaces.put(name, object);
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) { webViewClient = client; return this; }

        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            for (Map.Entry<String, Object> e : jsInterfaces.entrySet()) webView.addJavascriptInterface(e.getValue(), e.getKey());
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
                frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
            }
            // An app client given by setWebViewClient replaces the handler below, so the error
            // view then stays hidden; the library wraps the app's client and still shows its error
            // page.
            webView.setWebViewClient(webViewClient != null ? webViewClient : new android.webkit.WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                    if (errorView != null) errorView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (errorView != null && request.isForMainFrame()) errorView.setVisibility(View.VISIBLE);
                }
            });
            parent.addView(frame, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView, frame));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing in this stub; the library's ready() applies its web settings to the WebView
         * first.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.getWebCreator().getWebView().loadUrl(url);
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
