/*
 * Lays out the subscription details screen in Compose: a centered heading, a card of
 * restore-purchase notes, a track of three dots, the purchase and expiration dates side by side,
 * and a full-width bottom text tied to contactUs. The dates come from ProductDateText instances
 * remembered per customerInfo and read through derivedStateOf, so the map lookup and formatting
 * run again only when a different customerInfo is passed. The only state held here is the measured
 * card height and those remembered date strings.
 */
package app.purchases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ButtonBackground
import app.theme.CardBackground
import app.theme.roundedCorners
import app.theme.textStyle
import com.facebook.appevents.H
import com.facebook.appevents.a
import com.facebook.appevents.b
import com.revenuecat.purchases.CustomerInfo
import java.time.format.DateTimeFormatter
import com.pridatra.flaskalert.R

private val dateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")

@Composable
fun SubscriptionDetails(customerInfo: CustomerInfo?, contactUs: () -> Unit) {

    // Read at composition level because the remember calculations below can't make composable
    // calls, yet ProductDateText needs a Context for its fallback string.
    val context = LocalContext.current

    // Padding comes after verticalScroll, so the 16dp inset is part of the scrolled content rather
    // than a fixed frame around it.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(16.dp)) {
        // spacedBy with a zero gap and center alignment packs the icon and heading together in the
        // middle of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // RoundedCornerShape(50) is a percentage of the 38dp size, so the clip is a full
            // circle.
            b(
                Modifier
                    .size(38.dp)
                    .clip(RoundedCornerShape(50)),
                R.drawable.ic_subscription
            )
            // weight with fill = false lets the heading take no more width than its text needs,
            // shrinking and wrapping only when the row runs out of space, so the pair stays
            // centered.
            Text(
                stringResource(id = R.string.purchases_active_subscriptions),
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 4.dp),
                color = Color.Black,
                style = textStyle(400, 14)
            )
        }

        Box(modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .roundedCorners(10.dp)
            .background(CardBackground, RectangleShape)) {
            // Measured height of the card content
            val contentHeight = remember { mutableStateOf(0.dp) }
            // Captured here because the onGloballyPositioned lambda runs outside composition and
            // can't read LocalDensity itself.
            val density = LocalDensity.current

            // onGloballyPositioned sits before the padding, so the measured height includes the
            // 13dp vertical padding: 100dp of text yields 126dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        contentHeight.value = with(density) { coordinates.size.height.toDp() }
                    }
                    .padding(horizontal = 25.dp, vertical = 13.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.Top)
            ) {
                // This bottom padding adds to the column's 15dp spacing, giving 27dp between the
                // title and the first note.
                Text(
                    stringResource(id = R.string.purchases_restore_purchases),
                    modifier = Modifier.padding(bottom = 12.dp),
                    style = textStyle(600, 18)
                )

                // Top alignment keeps the icon level with the first line when the note wraps, and
                // weight(1f) gives the text all the width left after the icon and its 8dp start
                // gap.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                    // The background is applied before the 4dp padding, so the circle covers the
                    // full 16dp while the drawable gets an 8dp area inside it.
                    a(
                        Modifier
                            .size(16.dp)
                            .background(CardBackground, CircleShape)
                            .padding(4.dp),
                        R.drawable.ic_check
                    )
                    Text(
                        stringResource(id = R.string.purchases_restore_purchases_use_trial),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        style = textStyle(400, 14)
                    )
                }

                // Same layout as the row above, with the manage-subscriptions note.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                    a(
                        Modifier
                            .size(16.dp)
                            .background(CardBackground, CircleShape)
                            .padding(4.dp),
                        R.drawable.ic_check
                    )
                    Text(
                        stringResource(id = R.string.purchases_restore_purchases_manage_subscriptions),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        style = textStyle(400, 14)
                    )
                }
            }
        }

        // Box stacks its children, so the three 10dp dots are drawn over the 4dp gray bar. The Box
        // takes the 10dp height of its tallest child, and CenterStart, Center and CenterEnd line
        // the dots up on the bar's midline.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)) {
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(Color.Gray, RoundedCornerShape(10.dp))
            )
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .size(10.dp)
                    .background(CardBackground, RoundedCornerShape(10.dp))
            )
            Box(
                Modifier
                    .align(Alignment.Center)
                    .size(10.dp)
                    .background(CardBackground, RoundedCornerShape(10.dp))
            )
            Box(
                Modifier
                    .align(Alignment.CenterEnd)
                    .size(10.dp)
                    .background(CardBackground, RoundedCornerShape(10.dp))
            )
        }

        // Both columns take weight 1f, splitting the row's width in half, and the right column's
        // texts use TextAlign.End so the two dates sit at opposite edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(id = R.string.purchases_purchase_date),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.DarkGray,
                    style = textStyle(500, 12)
                )
                // Keyed on customerInfo, so a new ProductDateText is built only when that argument
                // changes. ProductDateText reads no snapshot state, so derivedStateOf computes the
                // string once per instance; type 0 selects purchase dates.
                val purchaseDate by remember(customerInfo) {
                    derivedStateOf(ProductDateText(customerInfo, context, 0))
                }
                Text(
                    purchaseDate,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.DarkGray,
                    style = textStyle(500, 12)
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(id = R.string.purchases_expiration_date),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.DarkGray,
                    textAlign = TextAlign.End,
                    style = textStyle(500, 12)
                )
                // Type 1 selects expiration dates; any nonzero type would do the same in
                // ProductDateText.
                val expirationDate by remember(customerInfo) {
                    derivedStateOf(ProductDateText(customerInfo, context, 1))
                }
                Text(
                    expirationDate,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.DarkGray,
                    textAlign = TextAlign.End,
                    style = textStyle(500, 12)
                )
            }
        }

        // The background comes before the vertical padding, so the 12dp padding lies inside the
        // colored bar around the centered label. contactUs is used only in the lambda on this
        // modifier chain.
        Text(
            stringResource(id = R.string.purchases_error_details),
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .roundedCorners(15.dp)
                .H { contactUs() }
                .background(ButtonBackground, RectangleShape)
                .padding(vertical = 12.dp),
            textAlign = TextAlign.Center,
            style = textStyle(600, 14)
        )
    }
}
