// Stand-in for androidx.lifecycle.ViewModel as shrunk androidx.lifecycle.h0_2: extends the real ViewModel; c() is onCleared.
package androidx.lifecycle

abstract class h0_2 : ViewModel() {
    open fun c() {}

    override fun onCleared() = c()
}
