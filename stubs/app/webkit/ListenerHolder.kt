// Stand-in for androidx.webkit's listener adapter holder (app.webkit.ListenerHolder; the int is R8's merged-class kind): holds the app callback.
package app.webkit

class ListenerHolder(@JvmField val kind: Int) {
    @JvmField var callback: Any? = null
}
