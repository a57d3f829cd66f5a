package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] each time the fragment's view reaches STARTED; it is cancelled on STOP. */
fun Fragment.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit) {
    val viewOwner = viewLifecycleOwner
    viewOwner.lifecycleScope.launch {
        viewOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
