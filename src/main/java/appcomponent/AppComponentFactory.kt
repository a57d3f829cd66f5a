package appcomponent

import app.di.AppComponent
import com.pridatra.flaskalert.App

/** Builds the app's one component with the App as its application context. */
class AppComponentFactory(private val app: App) {
    fun get(): AppComponent = AppComponent(AppComponent.Module(app))
}
