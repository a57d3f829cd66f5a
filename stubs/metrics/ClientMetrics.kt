// Stand-in for DataTransport ClientMetrics: dropped-event counts per log source.
package metrics

class ClientMetrics(
    @JvmField val timeWindow: Any?,
    @JvmField val logSourceMetrics: List<Pair<String, Map<DropReason, Long>>>,
    @JvmField val globalMetrics: Any?,
    @JvmField val appNamespace: String,
) {
    companion object {
        @JvmField
        val defaultValue = ClientMetrics(null, emptyList(), null, "")
    }
}
