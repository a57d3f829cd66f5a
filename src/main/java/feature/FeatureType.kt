package feature

/** The app's feature modes (the mode enum of the home screen). */
typealias FeatureType = app.suppliers.ActionCallback
