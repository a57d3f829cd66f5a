package app.purchases.ui

/** The flash items of the torch mode: steady torch, SOS blinking, or the screen-colour screen. */
enum class ItemModel {
    Torch,
    SOS,
    ScreenColor
}
