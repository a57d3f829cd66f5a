package flows

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** Collects [flow] into [block] while the fragment's view is at least STARTED (widgets.collectFlow). */
fun <T> collectWithLifecycle(owner: Fragment, flow: Flow<T>, block: (T) -> Unit) {
    widgets.collectFlow(owner, flow, block)
}
