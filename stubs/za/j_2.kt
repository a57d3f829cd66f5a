// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk za.j_2).
package za

import kotlin.coroutines.Continuation

abstract class j_2(arity: Int, completion: Continuation<Any?>?) : coroutine.SuspendLambda(arity, completion)
