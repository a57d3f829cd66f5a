package adsconfig

import adsenv.AdsOptions

/**
 * Configuration of the in-house ads SDK. [skipActivities] are the activities whose pause preloads a
 * resume ad; [enabledActivities] those where no resume ad is shown; [version] carries the resume
 * unit id.
 */
class AdsConfig(
    val callback: Any?,
    val options: AdsOptions,
    val skipActivities: List<Class<*>>,
    val testDeviceIds: List<String>,
) {
    val enabledActivities: List<Class<*>> get() = options.disabledActivities

    val version: String? get() = options.openAdId
}
