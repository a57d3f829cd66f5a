// Stand-in for Hilt's dagger.hilt.android.internal.managers.ServiceComponentManager: a service's component is an app.di.ServiceComponentBuilder over the app's one component.
package dagger.hilt.android.internal.managers

import android.app.Service
import app.di.AppComponent
import app.di.ServiceComponentBuilder
import dagger.hilt.internal.GeneratedComponentManager

class ServiceComponentManager(private val service: Service) : GeneratedComponentManager<Any> {

    private val component: Any by lazy { ServiceComponentBuilder(AppComponent.of(service.application)) }

    override fun generatedComponent(): Any = component
}
