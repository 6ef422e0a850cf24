/*
 * Shows the welcome page of the simplified settings flow: a centered column with a logo image, a
 * title and a subtitle, separated by spacers taken from the theme dimensions. A preview renders it
 * inside MeldaLioTheme.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Preview only; it wraps the content in MeldaLioTheme, the theme the content reads its dimens and
 * typography from.
 */
@MeldaLioPreviews
@Composable
private fun PreviewWelcomePageContent() {
    MeldaLioTheme {
        WelcomePageContent()
    }
}

@Composable
internal fun WelcomePageContent(
    modifier: Modifier = Modifier,
) {
    // Arrangement.Center centers the whole stack, spacers included, so each added spacer changes
    // where the image and texts sit.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Because the stack is centered, this leading spacer moves the visible content down by
        // half of spacingLarge rather than by all of it.
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        // The test tag string lets UI tests find this image, so renaming it needs matching test
        // changes.
        MeldaLioImage(
            painterResource(R.drawable.ic_logo_with_text),
            null,
            MeldaLioImageSize.Medium,
            Modifier
                .size(MeldaLioTheme.dimens.sizeExtraHuge)
                .testTag("test-tag-meldalio-simplified-settings-welcome-image"),
        )

        // The title below also has padding on all sides, so the visible gap to the title text is
        // twice spacingLarge.
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        // fillMaxWidth with TextAlign.Start keeps the text at the start edge, even though the
        // column centers its children.
        MeldaLioText(
            text = stringResource(StringsR.string.simplifiedSettingsWelcomeTitle_generic),
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingLarge),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.title,
        )

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        // Unlike the title, this text is padded only horizontally, so the spacer above is its only
        // added top gap.
        MeldaLioText(
            text = stringResource(StringsR.string.simplifiedSettingsWelcomeSubtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.subtitle,
        )
    }
}
