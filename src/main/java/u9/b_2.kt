package u9

/** The app's accent colour (ARGB) under its shrunk name. */
object b_2 {
    @JvmField
    val i: Long = app.theme.Palette.ACCENT
}
