// Stand-in for androidx.webkit's boundary interface to the WebView APK (org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface).
package org.chromium.support_lib_boundary

interface WebViewProviderBoundaryInterface {
    fun addWebMessageListener(jsObjectName: String, allowedOriginRules: Array<String>, listener: Any?)

    fun removeWebMessageListener(jsObjectName: String)
}
