/*
 * Keeps link navigation inside the WebView by loading the URL in that view and returning true to
 * claim it.
 */
package com.fendarel.outfits.gallery_22;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
