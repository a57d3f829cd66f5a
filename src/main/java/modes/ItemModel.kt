package modes

typealias ItemModel = app.purchases.ui.ItemModel
