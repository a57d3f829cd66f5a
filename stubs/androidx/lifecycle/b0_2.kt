// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner/ViewTreeViewModelStoreOwner/LifecycleOwnerKt statics (shrunk androidx.lifecycle.b0_2):
// c/h = get/set the view's LifecycleOwner, d/i = get/set its ViewModelStoreOwner, e(owner) = owner.lifecycleScope.
package androidx.lifecycle

import android.view.View

object b0_2 {
    @JvmStatic fun c(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic fun h(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic fun d(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic fun i(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)

    @JvmStatic fun e(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
