// Stand-in for Compose foundation text nodes under invented names (text.TextLayoutNode / AnnotatedTextNode = TextStringSimpleNode / TextAnnotatedStringNode): the cached layout.
package text

open class TextLayoutNode {
    @JvmField var cachedLayout: Any? = null
}

open class AnnotatedTextNode {
    @JvmField var cachedLayout: Any? = null
}
