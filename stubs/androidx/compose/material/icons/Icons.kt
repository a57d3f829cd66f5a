// Stand-in for Compose Material icons (androidx.compose.material.icons): the Icons holders; each icon is an ImageVector named after it.
package androidx.compose.material.icons

object Icons {
    object AutoMirrored {
        object Filled
        val Default: Filled get() = Filled
    }
}
