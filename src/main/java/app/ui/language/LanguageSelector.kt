/*
 * Lays out the language screen as a header row above a padded lazy list of languages. The header's
 * back and confirm icons forward to onBack and onConfirm. The list content comes from
 * LanguageListContent, which marks the row whose code equals selectedCode and reports taps through
 * onSelect. The second overload takes a Composer and a flags integer, ignores both and calls the
 * first.
 */
package app.ui.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.util.UiUtils
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.domain.model.Language

@Composable
fun LanguageSelector(
    selectedCode: String,
    onBack: () -> Unit,
    onSelect: (Language) -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = androidx.compose.foundation.layout.d_2.b(Modifier, 1f)
            .background(AppTheme.background)
            .composed(A1.r_2.h, w0.n0_2(3)),
        verticalArrangement = w0.m.h(0.dp, a1.b_2.m),
        horizontalAlignment = a1.b_2.p
    ) {
        UiUtils.ActionRow(
            modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1f),
            titleRes = R.string.title_language,
            startIconRes = R.drawable.ic_back,
            endIconRes = R.drawable.done,
            txtColor = h1.w_2.e,
            imgColor = h1.w_2.e,
            onBack = { onBack() },
            onConfirm = { onConfirm() }
        )
        // Keyed on selectedCode and onSelect, the same content object is handed to LazyColumn
        // until the selection or the callback changes, so the list is not rebuilt on every
        // recomposition.
        val content = remember(selectedCode, onSelect) { LanguageListContent(selectedCode, onSelect) }
        // The list gets 20.dp of horizontal padding and 24.dp of top padding to set it off from
        // the header.
        LazyColumn(
            modifier = w0.C_2.a(Modifier)
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp),
            verticalArrangement = w0.i_2(
                12.dp,
                true,
                w0.k_2.c
            ),
            content = content
        )
    }
}

/** The language picker as compiled callers call it (composer and flags last). */
@Suppress("UNUSED_PARAMETER")
fun LanguageSelector(
    selectedCode: String,
    onBack: () -> Unit,
    onSelect: (Language) -> Unit,
    onConfirm: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // composer and changed are unused, and the call goes straight to the four-argument overload.
    LanguageSelector(selectedCode, onBack, onSelect, onConfirm)
}
