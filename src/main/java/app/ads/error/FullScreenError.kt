package app.ads.error

typealias FullScreenError = errors.AdShowError
