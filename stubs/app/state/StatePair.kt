// Stand-in for a pair of state values handed to a StateDispatcher (Firebase sessions lifecycle internals).
package app.state

class StatePair(@JvmField val first: Any?, @JvmField val second: Any?)
