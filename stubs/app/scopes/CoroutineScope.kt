// Stand-in for kotlinx.coroutines.CoroutineScope as named from Java (app.scopes.CoroutineScope).
package app.scopes

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
