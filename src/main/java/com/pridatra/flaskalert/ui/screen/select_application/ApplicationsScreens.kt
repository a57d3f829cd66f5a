/*
 * Shows the app selection screen: a heading, an empty-list message, a scrolling list of app rows
 * and a back button. ApplicationsContent needs a SelectApplicationFragment in LocalFragment and
 * takes that fragment's view model. It starts the load once per view model and draws each row
 * through a kind-1 ItemContentLambda wrapped in a toggleable box. Every toggle hands the tapped
 * AppItem to onDataChanged. This file never changes the list itself.
 */
package com.pridatra.flaskalert.ui.screen.select_application

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.apps.AppItem
import app.ui.gallery.ItemContentLambda
import app.theme.appTextStyle
import com.pridatra.flaskalert.R
import ui.LocalFragment

/**
 * The launchable apps, one row each (icon, name, switch); a switch passes its app to
 * [onDataChanged]. The list is read when the screen first shows.
 */
@Composable
fun ApplicationsContent(onDataChanged: (AppItem) -> Unit) {
    val fragment = LocalFragment.current as SelectApplicationFragment
    val viewModel = fragment.viewModel.value
    val context = LocalContext.current
    // Keyed on the view model, so recompositions do not start the load again.
    LaunchedEffect(viewModel) { viewModel.load(context) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.select_apps),
            modifier = Modifier.padding(vertical = 16.dp),
            style = appTextStyle(700, 20),
        )
        // The message waits until loading has finished, so a list that is still empty during
        // loading shows nothing.
        if (!viewModel.loadingState.value && viewModel.items.isEmpty()) {
            Text(stringResource(R.string.no_apps), style = appTextStyle(400, 14))
        }
        // Wraps the typed callback for ItemContentLambda, which passes items untyped. A
        // non-AppItem argument would throw at the cast.
        val onItemClick = remember(onDataChanged) { { item: Any? -> onDataChanged(item as AppItem) } }
        val items = viewModel.items
        // Rebuilt only when the list instance or the click handler changes.
        val row = remember(items, onItemClick) { ItemContentLambda(items, onItemClick, 1) }
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rows are addressed by index, so the toggle and the row body always refer to the same
            // item.
            items(items.size) { index ->
                // A tap anywhere on the row toggles the app, like its switch.
                Box(Modifier.fillMaxWidth().toggleable(value = items[index].isSelected) { onItemClick(items[index]) }) {
                    // The box's toggle value is the item's isSelected, which changes only if the
                    // caller updates the item in response to onDataChanged.
                    row(this@items, index)
                }
            }
        }
    }
}

/** The back button under the list. */
@Composable
fun ApplicationsBottomBar(onBackClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Button(onClick = onBackClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}
