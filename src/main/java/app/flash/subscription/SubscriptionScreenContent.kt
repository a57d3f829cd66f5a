/*
 * Draws the loading state: a full-width row on a card-coloured, rounded background with an
 * indeterminate spinner beside the localized loading text. The modifier order matters because
 * padding comes after background, so the 16dp inset is filled with the card colour and stays
 * inside the rounded shape.
 */
package app.flash.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ui.AppColors
import app.common.ui.AppTypography
import app.common.ui.ColorConstants
import com.pridatra.flaskalert.R

object SubscriptionScreenContent {
    // Rounded row with a spinner next to a label.
    @Composable
    fun Content() {
        // spacedBy with CenterHorizontally keeps 12dp between the spinner and the text and centres
        // the pair when the row is wider than both.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ColorConstants.cardBackground,
                    RoundedCornerShape(20.dp),
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No progress value is passed, so the spinner keeps turning until this content leaves
            // the composition.
            CircularProgressIndicator()
            Text(
                text = stringResource(R.string.loading),
                color = AppColors.primaryText,
                style = AppTypography.textStyle(400, 16),
            )
        }
    }
}
