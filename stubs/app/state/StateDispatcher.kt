// Stand-in for a state-change receiver of the Firebase sessions lifecycle internals.
package app.state

fun interface StateDispatcher {
    fun dispatch(first: Any?, second: Any?)
}
