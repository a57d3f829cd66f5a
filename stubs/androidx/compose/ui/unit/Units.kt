// Stand-in for Jetpack Compose UI (androidx.compose.ui.unit): Dp, TextUnit (sp/em), Density, IntSize, IntOffset, DpSize, LayoutDirection.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
operator fun Int.times(other: Dp) = Dp(this * other.value)
operator fun Float.times(other: Dp) = Dp(this * other.value)
operator fun Double.times(other: Dp) = Dp(this.toFloat() * other.value)
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b
fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = max(this, minimumValue)
fun Dp.coerceAtMost(maximumValue: Dp): Dp = min(this, maximumValue)
fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = max(minimumValue, min(this, maximumValue))
val Dp.isSpecified: Boolean get() = !value.isNaN()
val Dp.isUnspecified: Boolean get() = value.isNaN()

data class DpSize(val width: Dp, val height: Dp) {
    companion object {
        val Zero = DpSize(Dp(0f), Dp(0f))
        val Unspecified = DpSize(Dp.Unspecified, Dp.Unspecified)
    }
}

enum class TextUnitType { Unspecified, Sp, Em }

/** A text size: the float value in the low 32 bits, the type (0 unspecified, 1 sp, 2 em) above. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    val type: TextUnitType get() = when ((packedValue ushr 32).toInt()) { 1 -> TextUnitType.Sp; 2 -> TextUnitType.Em; else -> TextUnitType.Unspecified }
    val isSp: Boolean get() = type == TextUnitType.Sp
    val isEm: Boolean get() = type == TextUnitType.Em
    operator fun times(other: Float) = pack(type, value * other)
    operator fun div(other: Float) = pack(type, value / other)
    override fun toString() = when (type) { TextUnitType.Sp -> "$value.sp"; TextUnitType.Em -> "$value.em"; else -> "Unspecified" }
    companion object {
        val Unspecified = TextUnit(0L)
        internal fun pack(type: TextUnitType, v: Float): TextUnit =
            TextUnit((type.ordinal.toLong() shl 32) or (v.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}

val Int.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp, toFloat())
val Float.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp, this)
val Double.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp, toFloat())
val Int.em: TextUnit get() = TextUnit.pack(TextUnitType.Em, toFloat())
val Float.em: TextUnit get() = TextUnit.pack(TextUnitType.Em, this)
val Double.em: TextUnit get() = TextUnit.pack(TextUnitType.Em, toFloat())
val TextUnit.isSpecified: Boolean get() = type != TextUnitType.Unspecified
val TextUnit.isUnspecified: Boolean get() = type == TextUnitType.Unspecified

interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun TextUnit.roundToPx(): Int = Math.round(toPx())
    fun Dp.toSp(): TextUnit = TextUnit.pack(TextUnitType.Sp, value / fontScale)
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
    fun Int.toSp(): TextUnit = TextUnit.pack(TextUnitType.Sp, this / (density * fontScale))
    fun Float.toSp(): TextUnit = TextUnit.pack(TextUnitType.Sp, this / (density * fontScale))
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

private data class DensityImpl(override val density: Float, override val fontScale: Float) : Density

/** Width and height in pixels, packed (width high 32 bits, height low). */
@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    operator fun component1() = width
    operator fun component2() = height
    override fun toString() = "$width x $height"
    companion object { val Zero = IntSize(0L) }
}

fun IntSize(width: Int, height: Int): IntSize = IntSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
    operator fun component1() = x
    operator fun component2() = y
    operator fun plus(other: IntOffset) = IntOffset(x + other.x, y + other.y)
    operator fun minus(other: IntOffset) = IntOffset(x - other.x, y - other.y)
    override fun toString() = "($x, $y)"
    companion object { val Zero = IntOffset(0L) }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))

enum class LayoutDirection { Ltr, Rtl }

