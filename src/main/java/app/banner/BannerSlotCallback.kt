package app.banner

import app.ads.BannerSlot

/** A remembered click on a slot's switch: flips the slot's on/off state. */
class BannerSlotCallback(private val slot: BannerSlot, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (slot.state as O0.k0_2).setValue(!slot.isOn())
    }
}
