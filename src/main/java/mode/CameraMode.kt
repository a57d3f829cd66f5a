/*
 * Gives app.purchases.ui.ItemModel the name CameraMode in this package.
 */
package mode

typealias CameraMode = app.purchases.ui.ItemModel
