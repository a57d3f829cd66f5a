/*
 * Names a list of RevenueCat purchase packages.
 */
package app.purchases

typealias PackageCollection = List<com.revenuecat.purchases.Package>
