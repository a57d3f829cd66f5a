package app.ads

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose2.PermissionType
import app.compose2.SelectableItem
import app.purchases.ui.ItemModel

/**
 * A slot of the home screen, by [kind] (kept from the merged class):
 * - 8: the permission banner: [primary] = the missing permissions (SnapshotStateList), [secondary]
 *   = the one selected (MutableState<PermissionType?>); shown while a permission is missing, then
 *   the ad banner takes the place.
 * - 9: the flash item: [primary] = the item (MutableState<ItemModel>), [secondary] = the level
 *   (MutableFloatState), [state] = torch on (MutableState<Boolean>).
 * Other screens keep a selected choice in [selectedItem].
 */
class BannerSlot(@JvmField val kind: Int) {
    @JvmField
    val primary: Any = if (kind == 8) mutableStateListOf<PermissionType>() else mutableStateOf(ItemModel.Torch)

    @JvmField
    val secondary: Any = if (kind == 8) mutableStateOf<PermissionType?>(null) else mutableFloatStateOf(DEFAULT_LEVEL)

    @JvmField
    val state: Any = mutableStateOf(false)

    /** The permission banner is shown (kind 8). */
    @JvmField
    val isVisible: MutableState<Boolean> = mutableStateOf(false)

    var selectedItem: SelectableItem? by mutableStateOf(null)

    @Suppress("UNCHECKED_CAST")
    private val missing: SnapshotStateList<PermissionType>
        get() = primary as SnapshotStateList<PermissionType>

    @Suppress("UNCHECKED_CAST")
    private val on: MutableState<Boolean>
        get() = state as MutableState<Boolean>

    fun isShown(): Boolean = isVisible.value

    fun setShown(shown: Boolean) {
        isVisible.value = shown
    }

    /** The slot already has something (the permission banner or a loaded ad banner), so no second banner is built. */
    fun isLoaded(): Boolean = isShown() || AdBanner.current.value != null

    /** [type] was granted: it leaves the banner; the banner goes once nothing is missing. */
    @Suppress("UNCHECKED_CAST")
    fun select(type: PermissionType) {
        missing.remove(type)
        val selected = secondary as MutableState<PermissionType?>
        if (selected.value == type || selected.value == null) selected.value = missing.firstOrNull()
        if (missing.isEmpty()) setShown(false)
    }

    fun setPermissionType(type: PermissionType) = select(type)

    /** The torch is on (kind 9). */
    fun isActive(): Boolean = on.value

    fun isOn(): Boolean = on.value

    @Suppress("UNCHECKED_CAST")
    fun currentMode(): ItemModel = (primary as MutableState<ItemModel>).value

    companion object {
        const val DEFAULT_LEVEL = 5f
    }
}
