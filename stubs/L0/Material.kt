// Stand-in for Compose Material 3 (androidx.compose.material3, shrunk L0.V1_2.b = Text, L0.B1.a = Slider, L0.d0_2 = Button/TextButton/TimePickerDefaults.colors(scheme)) as the compiled code calls them (colors as Long, default masks).
package L0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.containerNode
import androidx.compose.material3.sliderNode
import androidx.compose.material3.textNode

object V1_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String, modifier: a1.o_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: I1.H_2?, composer: O0.p_2, changed: Int, changed1: Int, mask: Int,
    ) = textNode(text, modifier, if (mask and 4 == 0 && color != 16L) color else style?.color?.a ?: 16L) // mask bit 4: color default
}

object B1 {
    /** Slider with an Int value (a compiled caller reads it from an int state). */
    @JvmStatic
    fun a(
        value: Int, onValueChange: Any?, modifier: a1.o_2?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int, onValueChangeFinished: Any?, colors: k1_2?, interactionSource: Any?, composer: O0.p_2, flags: Int, mask: Int,
    ) = a(value.toFloat(), onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource, composer, flags, mask)

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource); mask bit 8 = enabled default (true) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        value: Float, onValueChange: Any?, modifier: a1.o_2?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int, onValueChangeFinished: Any?, colors: k1_2?, interactionSource: Any?, composer: O0.p_2, flags: Int, mask: Int,
    ) = sliderNode(
        value, { v: Float -> O0.call1(onValueChange, v) }, if (mask and 8 != 0) true else enabled,
        if (mask and 16 != 0 || valueRange == null) 0f..1f else valueRange,
        if (mask and 64 != 0 || onValueChangeFinished == null) null else { { O0.call0(onValueChangeFinished) } }, modifier,
    )
}

object d0_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); mask bit 4 = enabled default (true) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onClick: Any?, modifier: a1.o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: O0.p_2, flags: Int, mask: Int,
    ) = button(onClick, modifier, if (mask and 4 != 0) true else enabled, content, composer)

    /** TextButton(...) with the same parameters as [a]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(
        onClick: Any?, modifier: a1.o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: O0.p_2, flags: Int, mask: Int,
    ) = button(onClick, modifier, if (mask and 4 != 0) true else enabled, content, composer)

    @Suppress("UNCHECKED_CAST")
    private fun button(onClick: Any?, modifier: a1.o_2?, enabled: Boolean, content: Any?, composer: O0.p_2) =
        containerNode("button", content?.javaClass ?: Unit, { O0.call0(onClick) }, enabled, modifier) {
            O0.call3(content, RowScopeInstance, composer, 0)
        }

    /** TimePickerDefaults colors from a color scheme. */
    @JvmStatic
    fun i(scheme: B_2): a2_2 = a2_2(
        scheme.surfaceVariant.a, scheme.primary.a, scheme.surface.a, scheme.outline.a, scheme.onPrimary.a,
        scheme.onSurface.a, scheme.tertiaryContainer.a, scheme.surface.a, scheme.onTertiaryContainer.a,
        scheme.onSurfaceVariant.a, scheme.primaryContainer.a, scheme.surfaceVariant.a, scheme.onPrimaryContainer.a,
        scheme.onSurface.a,
    )
}
