package adsenv

/**
 * Options of the in-house ads SDK: the app-open (resume) unit id and the activities where resume
 * ads stay off. The id is the ad network's sample id.
 */
class AdsOptions(
    val openAdId: String? = "ca-app-pub-3940256099942544/9257395921",
    val disabledActivities: List<Class<*>> = emptyList(),
)
