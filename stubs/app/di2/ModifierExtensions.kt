// Stand-in for two library helpers under one name: decode() = the SDK's encoded-string reader (returns its argument unchanged:
// app strings stay encoded) and getAttributionIdentifiers() = Facebook AttributionIdentifiers (none on this device).
package app.di2

import android.content.Context

object ModifierExtensions {
    @JvmStatic
    fun decode(value: String): String = value

    @JvmStatic
    fun getAttributionIdentifiers(context: Context): AttributionIdentifiers = AttributionIdentifiers(null, null, false)

    class AttributionIdentifiers(
        @JvmField val attributionId: String?,
        @JvmField val androidAdvertiserId: String?,
        @JvmField val isTrackingLimited: Boolean,
    )
}
