package app.home

import androidx.compose.runtime.MutableState
import app.ads.BannerSlot
import app.purchases.ui.ItemModel
import app.ui.StateHolder
import state.MutableStateHolder

/** The flash item slot as the torch button reads it: on, item, level, and the on state to write. */
class TorchItem(private val slot: BannerSlot) {
    fun isOn(): Boolean = slot.isOn()

    fun mode(): ItemModel = slot.currentMode()

    /** The level (the slot's float state). */
    val intensity = StateHolder(slot.secondary)

    @Suppress("UNCHECKED_CAST")
    val onState = MutableStateHolder(slot.state as MutableState<Boolean>)
}

/** The flash item slot as the camera screen reads it. */
class FlashItem(private val slot: BannerSlot) {
    val isOn: Boolean get() = slot.isOn()
    val mode: ItemModel get() = slot.currentMode()
}
