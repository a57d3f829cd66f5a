package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The list of items a lazy list shows. */
class ListenerHolder {
    @JvmField val items: SnapshotStateList<Any?> = mutableStateListOf()
}
