package com.meldalio.logbook.ui.component.logentrylist.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator

/**
 * Footer for a list that is still loading. The indicator is always shown, and a text row is added
 * only when description is non-null.
 */
@Composable
internal fun LoadingFooterContent(description: String? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MeldaLioLoadingIndicator(
            modifier = Modifier.size(MeldaLioTheme.dimens.indicatorSize),
            color = meldaLioColors().myTwilight,
        )
        // A null description leaves the indicator as the only child, so the column adds no spacing
        // below it.
        description?.let {
            MeldaLioText(
                text = it,
                color = meldaLioColors().myMidnight,
                textAlign = TextAlign.Center,
                textStyle = MeldaLioTheme.typography.descriptionText,
            )
        }
    }
}

@MeldaLioPreviews
@Composable
private fun LoadingFooterContentPreview() {
    MeldaLioTheme(true) {
        LoadingFooterContent()
    }
}

@MeldaLioPreviews
@Composable
private fun LoadingFooterContentWithDescriptionPreview() {
    MeldaLioTheme(true) {
        LoadingFooterContent(description = "Loading more entries")
    }
}
