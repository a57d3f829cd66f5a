// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (shrunk ya.a_2).
package ya

enum class a_2 { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
