// Stand-in for Compose UI draw under invented names (draw.DrawModifier = DrawModifier).
package draw

interface DrawModifier : a1.o_2.Element {
    fun draw(drawScope: node.ContentDrawScope)
}
