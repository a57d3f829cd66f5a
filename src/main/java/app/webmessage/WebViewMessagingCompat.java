/*
 * Adds or removes a JavaScript web message listener on a WebView through the WebView support
 * library boundary interface. Both methods first check the web message listener feature and throw
 * UnsupportedOperationException when it is unsupported. Otherwise they get the provider boundary
 * for that WebView and forward the call to it.
 */
package app.webmessage;

import app.webkit.ListenerHolder;
import app.webkit.WebViewFeatureChecker;
import app.webkit.WebViewProviderFactory;

import android.net.Uri;
import android.webkit.WebView;

import com.facebook.ads.internal.dynamicloading.g_2;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewMessagingCompat {
    public static final int defaultFlag;

    static {
        Uri.parse("*");
        defaultFlag = 0;
        Uri.parse("");
    }

    public static void removeWebMessageListener(WebView webView, String jsObjectName) {
        if (WebViewFeatureChecker.webMessageListenerFeature.isSupported()) {
            WebViewProviderBoundaryInterface providerBoundaryInterface = WebViewProviderFactory.provider.createWebView(webView);
            // Removal uses the same jsObjectName that was given when the listener was added.
            providerBoundaryInterface.removeWebMessageListener(jsObjectName);
            return;
        }
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    public static void addWebMessageListener(WebView webView, String jsObjectName, Set allowedOriginRules, WebMessageCallback listener) {
        if (WebViewFeatureChecker.webMessageListenerFeature.isSupported()) {
            WebViewProviderBoundaryInterface providerBoundaryInterface = WebViewProviderFactory.provider.createWebView(webView);
            // The set must hold only Strings; any other element makes toArray throw
            // ArrayStoreException.
            String[] originRules = (String[]) allowedOriginRules.toArray(new String[0]);
            // The callback is stored in a ListenerHolder before being handed to the boundary
            // interface.
            ListenerHolder listenerHolder = new ListenerHolder(0);
            listenerHolder.callback = listener;
            providerBoundaryInterface.addWebMessageListener(jsObjectName, originRules, new g_2(listenerHolder, 1));
            return;
        }
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
