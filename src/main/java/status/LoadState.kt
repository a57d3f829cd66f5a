package status

typealias LoadState = app.adstate.AdLoadState
