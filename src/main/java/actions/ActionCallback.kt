package actions

typealias ActionCallback = app.actions.ActionCallback
