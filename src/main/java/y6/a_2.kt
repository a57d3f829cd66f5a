package y6

/** The analytics wrapper as the shrunk code calls it: a_2.a().a(bundle, name). */
object a_2 {
    @JvmStatic
    fun a(): analytics.FirebaseAnalyticsUtil = analytics.FirebaseAnalyticsUtil.getInstance()
}
