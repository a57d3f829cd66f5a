// Stand-in for RevenueCat Offerings and Offering.
package com.revenuecat.purchases

class Offerings(val current: Offering?)

class Offering(val identifier: String, @Suppress("UNUSED_PARAMETER") serverDescription: String, val availablePackages: List<Package>)
