package component

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Implemented by the App: [getComponent] is the app's one component. It is also the holder and
 * manager form the Hilt-style code checks for.
 */
interface GeneratedComponentOwner : ra.b_2, GeneratedComponentManager<Any> {
    fun getComponent(): Any

    override fun p(): Any = getComponent()

    override fun generatedComponent(): Any = getComponent()
}
