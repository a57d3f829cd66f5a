// Stand-in for a holder of a settable future's completer.
package surface

class SettableFutureHolder {
    @JvmField
    var completer: futures.FutureCompleter? = null
}
