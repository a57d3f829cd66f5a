package adsconfig

import adsenv.AdsOptions

/**
 * Configuration of the in-house ads SDK. [skipActivities] are the activities whose pause preloads a
 * resume ad; the [options] hold the resume unit id and the activities where no resume ad is shown.
 */
class AdsConfig(
    val callback: Any?,
    val options: AdsOptions,
    val skipActivities: List<Class<*>>,
    val testDeviceIds: List<String>,
)
