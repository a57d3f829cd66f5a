// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager: an owner of a generated component.
package dagger.hilt.internal

interface GeneratedComponentManager<T> {
    fun generatedComponent(): T
}
