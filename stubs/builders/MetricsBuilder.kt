// Stand-in for DataTransport ClientMetrics.Builder.
package builders

import metrics.ClientMetrics
import metrics.DropReason

/**
 * Fields are assigned directly, unlike DataTransport's setter methods.
 */
class MetricsBuilder {
    @JvmField var timeWindow: Any? = null
    @JvmField var logSourceMetrics: MutableList<Pair<String, Map<DropReason, Long>>> = ArrayList()
    @JvmField var globalMetrics: Any? = null
    @JvmField var appNamespace: String = ""

    fun build(): ClientMetrics = ClientMetrics(timeWindow, ArrayList(logSourceMetrics), globalMetrics, appNamespace)
}
