// Stand-in for Facebook AppEventsLoggerUtility.getJSONObjectForGraphAPICall: the install-event parameters.
package app.events

import android.content.Context
import app.di2.ModifierExtensions
import org.json.JSONObject

object FacebookInstallHelper {
    @JvmStatic
    fun buildEventParameters(
        type: ActivityType,
        ids: ModifierExtensions.AttributionIdentifiers?,
        anonymousAppDeviceGuid: Any?,
        limitEventUsage: Boolean,
        context: Context,
    ): JSONObject = JSONObject().apply {
        // Sends the enum name; Facebook's SDK maps MOBILE_INSTALL_EVENT to "MOBILE_APP_INSTALL"
        // instead.
        put("event", type.name)
        ids?.attributionId?.let { put("attribution", it) }
        ids?.androidAdvertiserId?.let { put("advertiser_id", it) }
        put("advertiser_tracking_enabled", !(ids?.isTrackingLimited ?: false))
        anonymousAppDeviceGuid?.let { put("anon_id", it.toString()) }
        put("application_tracking_enabled", !limitEventUsage)
        put("application_package_name", context.packageName)
    }
}
