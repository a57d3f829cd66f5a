// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as named from Java (app.coroutines.ContinuationBase).
package app.coroutines

import kotlin.coroutines.Continuation

abstract class ContinuationBase(completion: Continuation<Any?>?) : coroutines.ContinuationBase(completion)
