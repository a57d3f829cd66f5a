package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** A screen-level value a screen may provide; none by default. */
val LocalNullable: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
