package app.ads

typealias AppState = app.ads.state.AppState
