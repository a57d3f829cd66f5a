package app.ads.state

typealias AdState = app.adstate.AdLoadState

typealias LoadState = app.adstate.AdLoadState
