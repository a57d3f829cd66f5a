// Stand-in for DataTransport WorkInitializer: reschedules the stored contexts.
package scheduling

class WorkInitializer(@JvmField val store: Any, @JvmField val scheduler: Scheduler) {
    fun interface Scheduler {
        fun schedule(context: events.EventContext, attempt: Int, force: Boolean)
    }
}
