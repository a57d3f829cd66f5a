// Stand-in for CallbackToFutureAdapter.Resolver: attach(completer) starts the work and returns a debug label.
package futures

interface CompleterAttacher {
    fun attach(completer: FutureCompleter): Any?
}
