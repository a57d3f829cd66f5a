/*
 * Draws the fixed sections of the settings list and the body of a bottom sheet. SectionContent
 * chooses one of three layouts by the integer key that LazyColumnContent passes as 0, 1 or 2, and
 * each layout gets the same onClick. Any other key draws nothing. SheetContent needs a ColumnScope
 * receiver to centre its handle, then shows a message above an OK button that calls onConfirm.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.flash.NotificationSection
import app.theme.AccentColor
import app.theme.appTextStyle
import app.theme.roundedCorners
import app.ui.util.AppImage
import app.ui.util.UiUtils
import app.ui.util.clickableItem
import com.pridatra.flaskalert.R

/** Content of a LazyColumn section selected by key */
@Composable
fun SectionContent(key: Int, onClick: () -> Unit) {
    when (key) {
        // clickableItem comes before padding, so the whole padded banner takes taps, not just the
        // text area.
        0 -> {
            // IAP banner with a horizontal orange gradient
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .roundedCorners(10)
                    .background(Brush.horizontalGradient(listOf(Color(0xFFFEA103), Color(0xFFFFBB03))))
                    .clickableItem { onClick() }
                    .padding(horizontal = 19.dp, vertical = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all width left after the 28 dp icon, which pushes the
                // icon to the end and lets long text wrap.
                Text(
                    text = stringResource(id = R.string.donate),
                    modifier = Modifier.weight(1f),
                    style = appTextStyle(600, 18)
                )
                AppImage(Modifier.size(28.dp), R.drawable.ic_iap)
            }
        }

        1 -> {
            NotificationSection { onClick() }
        }

        2 -> {
            UiUtils.AddWidgetRow { onClick() }
        }
    }
}

/** Bottom sheet content with a drag handle, a message and a confirm button */
@Composable
fun ColumnScope.SheetContent(onConfirm: () -> Unit) {
    Spacer(modifier = Modifier.height(12.dp))
    // A centred divider, 10% of the sheet width and 3 dp thick, acts as the drag handle; align
    // needs the ColumnScope receiver.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth(0.1f)
            .align(Alignment.CenterHorizontally),
        thickness = 3.dp,
        color = Color.LightGray
    )
    // navigationBarsPadding is applied after the 18 dp padding, so the insets add to it and keep
    // the button above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 18.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The chained paddings give 24 dp on each side and 20 dp below the message, the only gap
        // from the button, since the column spacing is 0 dp.
        Text(
            text = stringResource(id = R.string.this_is_android_12_and_above),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 20.dp),
            textAlign = TextAlign.Center,
            style = appTextStyle(400, 16)
        )
        // A tap calls onConfirm directly; hiding the sheet is left to the caller.
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
        ) {
            // The platform's android.R.string.ok follows the system language without an app
            // string.
            Text(text = stringResource(id = android.R.string.ok))
        }
        // Adds 16 dp below the button inside the padded column.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
