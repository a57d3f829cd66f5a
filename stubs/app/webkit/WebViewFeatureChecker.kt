// Stand-in for androidx.webkit's WebViewFeatureInternal (app.webkit.WebViewFeatureChecker): a feature is supported only
// when the installed WebView APK offers it; no WebView APK is here, so none is.
package app.webkit

object WebViewFeatureChecker {
    class Feature(@JvmField val name: String) {
        fun isSupported(): Boolean = WebViewProviderFactory.provider.supportsFeature(name)
    }

    @JvmField
    val webMessageListenerFeature = Feature("WEB_MESSAGE_LISTENER")
}
