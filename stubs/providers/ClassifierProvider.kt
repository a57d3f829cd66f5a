// Stand-in for the element-classifier lambda kotlinx.serialization passes to parametrizedSerializerOrNull
// (providers.ClassifierProvider; the int is R8's merged-class kind): the first type argument's classifier.
package providers

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class ClassifierProvider(private val types: List<KType>, private val kind: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = types.firstOrNull()?.classifier
}
