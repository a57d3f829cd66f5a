// Stand-in for ImmutableList.SerializedForm (app.immutable.SerializedForm): the stream form; read back as a list.
package app.immutable

import java.io.Serializable

class SerializedForm(@JvmField val elements: Array<Any?>) : Serializable {
    fun readResolve(): Any = ImmutableList.ofArray<Any?>(elements.size, elements.copyOf())

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
