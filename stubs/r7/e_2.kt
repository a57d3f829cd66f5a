// Stand-in for Firebase Performance NetworkRequestMetricBuilder (shrunk r7.e_2): l = url, e = method, h = start time.
package r7

class e_2(@JvmField val transport: w7.e_2) {
    @JvmField var url: String? = null
    @JvmField var method: String? = null
    @JvmField var startMicros: Long = 0L
    @JvmField var endMicros: Long = 0L
    @JvmField var responseCode: Int = 0

    fun l(url: String): e_2 = apply { this.url = url }

    fun e(method: String): e_2 = apply { this.method = method }

    fun h(start: Long): e_2 = apply { startMicros = start }

    fun build() {
        transport.sent.add(this)
    }
}
