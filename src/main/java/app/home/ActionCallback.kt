package app.home

typealias ActionCallback = app.actions.ActionCallback
