package app.ui2

typealias ItemModel = app.purchases.ui.ItemModel
