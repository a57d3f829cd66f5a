// Stand-in for kotlin.coroutines.Continuation as named from Java (app.continuations.Continuation2).
package app.continuations

interface Continuation2 : kotlin.coroutines.Continuation<Any?>
