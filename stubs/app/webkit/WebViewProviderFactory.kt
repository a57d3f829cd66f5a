// Stand-in for androidx.webkit's WebViewGlueCommunicator provider factory (app.webkit.WebViewProviderFactory): with no
// WebView APK offering the support library glue, the provider supports no feature and creates no boundary object.
package app.webkit

import android.webkit.WebView
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

object WebViewProviderFactory {
    class Provider {
        fun supportsFeature(name: String): Boolean = false

        fun createWebView(webView: WebView): WebViewProviderBoundaryInterface =
            throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
    }

    @JvmField
    val provider = Provider()
}
