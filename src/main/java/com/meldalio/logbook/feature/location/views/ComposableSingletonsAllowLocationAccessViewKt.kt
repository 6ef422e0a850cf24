/*
 * Holds the allow-location-access screen's composable lambdas as singleton values, so the same
 * lambda instances are reused across compositions. The content lambda builds a full-size column
 * inside the caller's ColumnScope. The column stacks a GPS image, a centred headline and a centred
 * description, separated by large themed spacers. Each element has a test tag. The two preview
 * lambdas render AllowLocationAccessView wrapped in MeldaLioTheme.
 */
package com.meldalio.logbook.feature.location.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.feature.location.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.logbook.common.strings.R as StringsR

object ComposableSingletonsAllowLocationAccessViewKt {
    /**
     * The caller's PaddingValues are applied first, and the horizontal insets are then added on
     * top. The two paddings add up rather than replace each other.
     */
    internal val allowLocationAccessContent: @Composable ColumnScope.(PaddingValues) -> Unit =
        { buttonScaffoldContentPaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(buttonScaffoldContentPaddingValues)
                    // keeps the content clear of horizontal system insets
                    .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal).asPaddingValues()),
            ) {
                // The image, title and description each carry a distinct test tag, so anything
                // that looks these elements up by tag depends on these exact strings.
                MeldaLioImage(
                    painterResource(R.drawable.ic_gps_location),
                    null,
                    MeldaLioImageSize.Large,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("test-tag-meldalio-allow-location-access-image-header"),
                )
                // The same spacingLarge gap is used below the image and below the title, keeping
                // the spacing even.
                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
                MeldaLioText(
                    text = stringResource(StringsR.string.gps_permission_screen_main_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-allow-location-access-text-title"),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.headline,
                )
                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
                MeldaLioText(
                    text = stringResource(StringsR.string.gps_permission_screen_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("test-tag-meldalio-allow-location-access-text-description"),
                    textAlign = TextAlign.Center,
                    style = MeldaLioTheme.typography.body,
                )
                // The weighted spacer takes all leftover height in the full-size column, so the
                // image and text stay at the top instead of spreading out.
                Spacer(Modifier.weight(1f))
            }
        }

    /**
     * Themed by the preview below, so MeldaLioTheme dimens and typography resolve.
     */
    internal val previewContent: @Composable () -> Unit = {
        AllowLocationAccessView()
    }

    /**
     * Passes true and previewContent to MeldaLioTheme, which renders the screen view inside the
     * theme.
     */
    internal val preview: @Composable () -> Unit = {
        MeldaLioTheme(true, previewContent)
    }
}
