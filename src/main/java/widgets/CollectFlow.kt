package widgets

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] into [block] while the fragment's view is at least STARTED. */
fun <T> collectFlow(owner: Fragment, flow: Flow<T>, block: (T) -> Unit) {
    val viewOwner = owner.viewLifecycleOwner
    viewOwner.lifecycleScope.launch {
        viewOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}
