// Stand-in name (async.CoroutineLauncher) for kotlinx.coroutines launch$default, see coroutines.CoroutineLauncher.
package async

typealias CoroutineLauncher = coroutines.CoroutineLauncher
