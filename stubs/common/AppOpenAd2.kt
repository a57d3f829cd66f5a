// Stand-in for a shared buffer pool (okio SegmentPool-like): defaultInstance is installed on first use.
package common

class AppOpenAd2(@JvmField val capacity: Int) {
    companion object {
        @JvmField
        var defaultInstance: AppOpenAd2? = null
    }
}
