// Stand-in for Compose Material icons (androidx.compose.material.icons): the Icons holders; each icon is an ImageVector named after it.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored {
        object Filled
        object Outlined
        val Default: Filled get() = Filled
    }
    val Default: Filled get() = Filled
}
