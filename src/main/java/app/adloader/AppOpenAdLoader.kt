package app.adloader

typealias AppOpenAdLoader = app.openad.AppOpenManager
