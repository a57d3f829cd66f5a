package core

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity hosting the screen being composed. */
val LocalActivity: ProvidableCompositionLocal<Activity?> = staticCompositionLocalOf { null }
