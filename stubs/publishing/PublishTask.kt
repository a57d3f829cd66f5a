// Stand-in for the Remote Config task that hands a rollouts snapshot to one subscriber.
package publishing

class PublishTask(private val subscriber: reporting.RolloutsSubscriber, private val snapshot: Any?, private val kind: Int) : Runnable {
    override fun run() = subscriber.onRolloutsStateChanged(snapshot)
}
