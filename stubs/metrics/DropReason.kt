// Stand-in for DataTransport LogEventDropped.Reason (numbers as stored in log_event_dropped.reason).
package metrics

enum class DropReason(@JvmField val number: Int) {
    REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3), MAX_RETRIES_REACHED(4), INVALID_PAYLOD(5), SERVER_ERROR(6);

    companion object {
        @JvmStatic
        fun of(number: Int): DropReason = entries.firstOrNull { it.number == number } ?: REASON_UNKNOWN
    }
}
