// Stand-in for Compose UI under invented names (inspection.Inspectors.none = NoInspectorInfo).
package inspection

object Inspectors {
    @JvmField val none = androidx.compose.ui.platform.NoInspectorInfo
}
