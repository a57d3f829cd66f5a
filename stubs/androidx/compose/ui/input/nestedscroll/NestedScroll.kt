// Stand-in for Jetpack Compose UI (androidx.compose.ui.input.nestedscroll): the nested scroll connection type (nothing scrolls here).
package androidx.compose.ui.input.nestedscroll

interface NestedScrollConnection
