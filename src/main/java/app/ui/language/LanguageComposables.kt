/*
 * Builds the language picker in Compose: LanguageList shows one LanguageItem row for each entry of
 * Language.languages and marks the row whose code equals selectedCode. A row's lambda hands that
 * row's code to onSelect. Nothing here stores the selection, so the caller owns selectedCode and
 * must pass the new value back before the mark moves. LanguageFooter lays out a title beside a
 * save group whose wrapper receives a lambda that calls onItemClick.
 */
package app.ui.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.ui.theme.rounded
import app.ui.theme.textStyle
import com.facebook.appevents.h_2
import com.facebook.appevents.k_2
import com.facebook.appevents.p_2
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.domain.model.Language
import com.pridatra.flaskalert.ui.screen.language.LanguageFragment
import w0.C_2
import w0.n0_2

/**
 * The selected flag alone decides the look: true gives an AppColors.primary fill, weight 700 and
 * the check icon, while false gives 10% black, weight 500 and the arrow icon.
 */
@Composable
fun LanguageItem(
    language: Language,
    selected: Boolean,
    onItemClick: () -> Unit
) {
    // The clip comes before the background, so the fill keeps the 10dp rounded corners in both
    // states, and the padding comes after the wrapped chain, so it sits inside that rounded area.
    Row(
        modifier = k_2.H(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(if (selected) AppColors.primary else Color.Black.copy(alpha = 0.1f))
        ) { onItemClick() }
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        h_2.b(
            Modifier.size(24.dp),
            language.nationalFlag
        )

        // weight(1f) gives the title all the width left over after the two fixed-size icons, which
        // pushes the trailing icon to the end of the row.
        Text(
            text = k_2.N(language.title),
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            color = Color.Black,
            style = textStyle(if (selected) 700 else 500, 16)
        )

        h_2.b(
            Modifier.size(20.dp),
            if (selected) R.drawable.ic_check_rounded else R.drawable.ic_arrow_right
        )
    }
}


/**
 * Rows are matched by code, so a selectedCode that matches no language leaves every row unmarked,
 * and any row whose code matches is marked.
 */
@Composable
fun LanguageList(
    selectedCode: String,
    onSelect: (String) -> Unit
) {
    // The list state passed below is read from LanguageFragment.defaultLanguages.value on each
    // composition, so it is kept outside this composable and is not created here.
    Column(
        Modifier
            .fillMaxSize()
            .composed(NoInspectorInfo, n0_2(3))
            .background(AppTheme.screenBackground),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // Lazy list over the languages, scrolled with the fragment's shared list state
        p_2.c(
            modifier = C_2.a(Modifier)
                .padding(horizontal = 20.dp)
                .padding(top = 12.dp),
            state = LanguageFragment.defaultLanguages.value,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Rows follow the declaration order of Language.languages.
            items(Language.languages) { language ->
                LanguageItem(
                    language,
                    language.code == selectedCode,
                    onItemClick = { onSelect(language.code) },
                )
            }
        }
    }
}


/**
 * The title's weight(1f) takes the free width, which keeps the save group at the trailing edge.
 */
@Composable
fun LanguageFooter(onItemClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = k_2.N(R.string.language),
            modifier = Modifier.weight(1f),
            style = textStyle(600, 20)
        )
        // The save text and its 16dp icon share one 10dp-rounded wrapper and the colour
        // AppColors.primary, so the one lambda that calls onItemClick sits on the wrapper around
        // both.
        Row(
            k_2.H(Modifier.rounded(10)) {
                onItemClick()
            }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = k_2.N(R.string.save),
                color = AppColors.primary,
                style = textStyle(700, 16)
            )
            h_2.a(
                Modifier.size(16.dp),
                R.drawable.ic_save,
                AppColors.primary
            )
        }
    }
}
