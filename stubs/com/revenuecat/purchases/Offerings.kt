// Stand-in for RevenueCat Offerings and Offering.
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering> = current?.let { mapOf(it.identifier to it) } ?: emptyMap())

class Offering(val identifier: String, val serverDescription: String, val availablePackages: List<Package>)
