// Stand-in for Remote Config's RolloutsStateFactory (toRolloutsState) merged with a call-result holder (result + latch).
package app.thunk

class RolloutsStateHolder {
    @JvmField
    var result: Any? = null

    @JvmField
    var latch: Any? = null

    /** The active rollouts of a container: none, as nothing is ever fetched. */
    fun toRolloutsState(container: configstore.ConfigContainer): Set<Any> = emptySet()
}
