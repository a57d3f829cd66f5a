/*
 * Builds the home screen's Compose tree in three nested layers chosen by index: any other index
 * wraps everything in ContentContainer and re-enters with 1, index 1 supplies composition locals
 * and re-enters with 0, and index 0 draws the fragment's content and its dialogs. Dialog buttons
 * call mainActions with numeric ids, so those ids must match mainActions' branches.
 */
package app.home2

import com.pridatra.flaskalert.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import app.billing.PurchaseState
import core.LocalActivity
import dataprocessing.PermissionDialog
import dialogs.ShowDialog
import locals.LocalNullable
import theme.ContentContainer
import ui.LocalFragment

@Composable
internal fun composeContent(fragment: BaseFragment, index: Int) {
    when (index) {
        0 -> {
            fragment.Content()

            // Composed only while isLoading is true; action 5 finishes the activity's task
            // affinity and action 6 clears isLoading.
            if (fragment.isLoading.value) {
                ShowDialog(
                    show = fragment.isLoading.value,
                    onExit = remember(fragment) { { mainActions(fragment, 5) } },
                    onCancel = remember { {} },
                    onToggle = remember(fragment) { { mainActions(fragment, 6) } }
                )
            }

            // Gets isRefreshing, a rating callback forwarded to rateAppHandler, and action 7,
            // which reaches mainActions' else branch and clears isRefreshing.
            com.facebook.appevents.h_2.e(
                fragment.isRefreshing.value,
                remember(fragment) {
                    { rating: Int, feedback: String -> rateAppHandler(fragment, rating, feedback) }
                },
                remember(fragment) { { mainActions(fragment, 7) } }
            )
        }
        1 -> {
            // The locals are provided before re-entering with index 0, so anything composed inside
            // can read the fragment and activity; LocalNullable is set to null.
            CompositionLocalProvider(
                LocalFragment provides fragment,
                LocalActivity provides fragment.requireActivity(),
                LocalNullable provides null
            ) { composeContent(fragment, 0) }

            com.facebook.appevents.k_2.d(
                fragment.isBusy.value
            )

            com.facebook.appevents.p_2.h(
                fragment.isRetrying.value,
                remember(fragment) { { mainActions(fragment, 0) } },
                remember(fragment) { { mainActions(fragment, 1) } },
                remember(fragment) { { mainActions(fragment, 2) } }
            )

            PermissionDialog(
                show = fragment.dialogVisible.value,
                title = R.string.permission_dialog_title,
                subtitle = R.string.permission_dialog_subtitle,
                onOpenSettings = remember(fragment) { { mainActions(fragment, 3) } },
                onClose = remember(fragment) { { mainActions(fragment, 4) } }
            )

            // True only while the subscription flow is Fetching; collectAsState recomposes this
            // when that state changes.
            com.facebook.appevents.k_2.e(
                fragment.subscriptionManager.flowState.state.collectAsState().value == PurchaseState.Fetching,
                null
            )
        }
        else -> {
            ContentContainer(
                isWeatherReady = false,
                { composeContent(fragment, 1) }
            )
        }
    }
}
