// Stand-in for a capture request's completion tracker (holds the future's completer).
package requests

class RequestTracker {
    @JvmField
    var completer: futures.FutureCompleter? = null
}
