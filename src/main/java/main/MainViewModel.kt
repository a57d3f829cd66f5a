package main

/** The activity-wide view model holding the selected mode: the home screen's view model. */
typealias MainViewModel = app.home.HomeViewModel
