// Stand-in name for androidx.lifecycle.ViewModelStoreOwner (shrunk androidx.lifecycle.n0_2).
package androidx.lifecycle

typealias n0_2 = ViewModelStoreOwner
