package di

/** The app's one component under the name the notification receivers cast to. */
typealias AppComponentImpl = app.di.AppComponent
