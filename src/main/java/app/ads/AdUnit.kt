package app.ads

typealias AdUnit = app.ads.unit.AdUnit

typealias AdUnitFormatter = app.ads.unit.AdUnitFormatter
