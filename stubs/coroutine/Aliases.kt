// Stand-in names (coroutine.CoroutineLauncher, coroutine.CoroutineDispatchers) for the kotlinx.coroutines helpers in coroutines.*.
package coroutine

typealias CoroutineLauncher = coroutines.CoroutineLauncher
typealias CoroutineDispatchers = coroutines.CoroutineDispatchers
