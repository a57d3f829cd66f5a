package app.di

import serviceentry.ServiceEntryPoint

/** A service's component: it reads its bindings from the app's one component. */
class ServiceComponentBuilder(@JvmField val appComponent: AppComponent) : ServiceEntryPoint
