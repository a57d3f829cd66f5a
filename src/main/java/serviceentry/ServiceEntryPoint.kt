package serviceentry

/** Entry point a service resolves its bindings through (app.di.ServiceComponentBuilder). */
interface ServiceEntryPoint
