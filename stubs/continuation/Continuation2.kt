// Stand-in name for kotlin.coroutines.Continuation (continuation.Continuation2).
package continuation

typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
