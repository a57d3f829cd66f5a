/*
 * Shows a refreshable list of applications backed by a fragment-scoped view model, with a bottom
 * bar that goes back. When the fragment is destroyed, it copies the number of selected items into
 * the activity-scoped home view model.
 */
package com.pridatra.flaskalert.ui.screen.select_application

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.home2.BaseFragment
import app.home.HomeViewModel
import app.ui.callbacks.LambdaAction
import scaffold.AppScaffold
import theme.appBackground

class SelectApplicationFragment : BaseFragment() {

    /**
     * Activity-scoped, so it outlives this fragment and carries the selection count back to the
     * home screen.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val applicationsViewModel by viewModels<ApplicationsViewModel>()

    /** The same apps view model as a lazy value, as the list and its click handlers read it. */
    val viewModel: Lazy<ApplicationsViewModel> = lazy { applicationsViewModel }

    @Composable
    override fun handleAction() {
        AppScaffold(
            refreshState = applicationsViewModel.loadingState.value,
            refreshContent = {
                ApplicationsContent(
                    onDataChanged = { data ->
                        LambdaAction(this, 13)(
                            data
                        )
                    }
                )
            },
            background = appBackground,
            bottomBar = {
                ApplicationsBottomBar(
                    onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        )
    }

    /**
     * Runs after the UI is gone, so the count reflects the final selection; for example, 3 of 10
     * items selected sets selectedAppCount to 3, and an empty list sets it to 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        val toggleStates = homeViewModel.toggleStates
        val counter = applicationsViewModel.items.count { it.isSelected }
        toggleStates.selectedAppCount.intValue = counter
    }
}
