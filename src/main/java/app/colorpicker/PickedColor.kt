package app.colorpicker

/**
 * A colour chosen on the picker: [color] is its ARGB value as a Long (the form the picker's
 * listener reads it in), with the wheel point it came from and whether a user chose it.
 */
data class PickedColor(
    val color: Long,
    val x: Float,
    val y: Float,
    val fromUser: Boolean,
)
