// Stand-in for the lifecycle observer interface shrunk to androidx.lifecycle.w_2 (a LifecycleObserver).
package androidx.lifecycle

interface w_2 : LifecycleObserver
