package app.ads

typealias AdError = errors.AdShowError
