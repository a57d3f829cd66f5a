// Stand-in for Firebase Deferred.DeferredHandler (shrunk d7.a_2): called with the provider once it is available.
package d7

interface a_2 {
    fun b(provider: b_2)
}
