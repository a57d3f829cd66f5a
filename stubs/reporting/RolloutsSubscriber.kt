// Stand-in for Firebase RolloutsStateSubscriber.
package reporting

fun interface RolloutsSubscriber {
    fun onRolloutsStateChanged(state: Any?)
}
