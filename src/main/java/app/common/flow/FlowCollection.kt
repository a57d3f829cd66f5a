package app.common.flow

import androidx.lifecycle.lifecycleScope
import app.common.coroutine.LifecycleFlowBlock
import app.common.coroutine.LifecycleFlowCollector
import app.home2.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Collects [flow] into [block] while this fragment is at least STARTED. */
fun <T> BaseFragment.collectFlow(flow: Flow<T>, block: suspend (T) -> Unit): Job =
    lifecycleScope.launch(block = flow.LifecycleFlowBlock(this, block))

/** Collects the state flow [flow] into [block] while this fragment is at least STARTED. */
fun <T> BaseFragment.collectState(flow: StateFlow<T>, block: suspend (T) -> Unit): Job =
    lifecycleScope.launch(block = flow.LifecycleFlowCollector(this, block))
