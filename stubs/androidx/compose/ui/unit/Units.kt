// Stand-in for Jetpack Compose UI (androidx.compose.ui.unit): Dp, TextUnit (sp/em), Density, IntSize, IntOffset, LayoutDirection.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())

enum class TextUnitType { Unspecified, Sp, Em }

/** A text size: the float value in the low 32 bits, the type (0 unspecified, 1 sp, 2 em) above. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    val type: TextUnitType get() = when ((packedValue ushr 32).toInt()) { 1 -> TextUnitType.Sp; 2 -> TextUnitType.Em; else -> TextUnitType.Unspecified }
    override fun toString() = when (type) { TextUnitType.Sp -> "$value.sp"; TextUnitType.Em -> "$value.em"; else -> "Unspecified" }
    companion object {
        /**
         * Compose packs NaN for Unspecified, so its value reads NaN; this stub's 0L reads 0f.
         */
        val Unspecified = TextUnit(0L)
        internal fun pack(type: TextUnitType, v: Float): TextUnit =
            TextUnit((type.ordinal.toLong() shl 32) or (v.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}

val Int.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp, toFloat())
val Float.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp, this)

/**
 * Unlike Compose's Density, no fontScale or pixel conversions are declared; only Int.toDp divides
 * by density.
 */
interface Density {
    val density: Float
    fun Int.toDp(): Dp = Dp(this / density)
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

private data class DensityImpl(override val density: Float, val fontScale: Float) : Density

/** Width and height in pixels, packed (width high 32 bits, height low). */
@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    override fun toString() = "$width x $height"
}

fun IntSize(width: Int, height: Int): IntSize = IntSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
    override fun toString() = "($x, $y)"
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))

enum class LayoutDirection { Ltr, Rtl }
