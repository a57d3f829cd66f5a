package app.suppliers

typealias ActionCallback = app.actions.ActionCallback
