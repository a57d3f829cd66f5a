package app.widget

import app.home2.BaseFragment

/** Back from a screen's top bar: logs "<screen>_back" and goes up. kind is kept from the merged class. */
class AnalyticsEventCallback(
    private val fragment: BaseFragment,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        com.google.android.gms.internal.ads.b_2.m(fragment.screenName + "_back")
        fragment.navigateUp()
    }
}
