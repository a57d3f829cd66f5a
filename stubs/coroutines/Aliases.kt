// Stand-in names for kotlinx.coroutines.CoroutineScope and Job (coroutines.CoroutineScope, coroutines.Job).
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
