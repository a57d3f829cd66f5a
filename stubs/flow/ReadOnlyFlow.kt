// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (flow.ReadOnlyFlow(flow) = flow.asStateFlow()) and the
// MutableStateFlow<Boolean> type named flow.PermissionRequester.
package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

fun <T> ReadOnlyFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

typealias PermissionRequester = MutableStateFlow<Boolean>
