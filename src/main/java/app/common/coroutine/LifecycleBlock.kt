package app.common.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home2.BaseFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine block that runs [block] through the view lifecycle of this fragment.
 *
 * @param block the suspend code to run.
 */
internal fun BaseFragment.LifecycleBlock(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ScopedBlock(block))
}
