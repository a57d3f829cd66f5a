package ads

typealias AdUnit = app.ads.unit.AdUnit
