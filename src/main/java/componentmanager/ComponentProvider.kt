package componentmanager

import appcomponent.AppComponentFactory

/** Holds the app's component: built by [factory] on the first [getComponent], then kept. */
class ComponentProvider(private val factory: AppComponentFactory) {
    @Volatile
    private var component: Any? = null
    private val lock = Any()

    fun getComponent(): Any {
        component?.let { return it }
        synchronized(lock) {
            if (component == null) component = factory.get()
            return component!!
        }
    }
}
