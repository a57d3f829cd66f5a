package adstate

typealias AdStatus = app.adstate.AdLoadState

typealias AppState = app.ads.state.AppState
