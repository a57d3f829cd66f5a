package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Listener that receives a posted web message with its source Uri, a main-frame flag and a reply
 * port.
 */
public interface WebMessageCallback {
    void onPostMessage(WebView webView, WebMessagePayload webMessagePayload, Uri uri, boolean isMainFrame, MessagePort messagePort);
}
