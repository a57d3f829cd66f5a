// Stand-in for Remote Config ConfigFetchHandler defaults (DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 h).
package configdefaults

object FetchDefaults {
    const val minimumFetchInterval: Long = 43200L
}
