// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.internal): composable lambdas (W0.a_2 implements them).
package androidx.compose.runtime.internal

interface ComposableLambda :
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = W0.a_2(key, block, tracked)

