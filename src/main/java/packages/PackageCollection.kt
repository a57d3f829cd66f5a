package packages

/** A list of installed-app entries handed to the app list composables. */
class PackageCollection(items: Collection<Any?> = emptyList()) : ArrayList<Any?>(items)
