package model

typealias ItemModel = app.purchases.ui.ItemModel
