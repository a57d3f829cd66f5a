package ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.Fragment

/** The fragment whose screen is being composed. */
val LocalFragment: ProvidableCompositionLocal<Fragment?> = staticCompositionLocalOf { null }
