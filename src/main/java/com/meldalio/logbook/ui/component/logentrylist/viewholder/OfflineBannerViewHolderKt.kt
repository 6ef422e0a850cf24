/*
 * Draws the offline banner's contents in a full-width, padded column: a large offline
 * illustration, a centered error message and a full-width retry button that calls the given
 * callback. The JvmName annotation fixes the name of the Java class that holds these functions.
 */
@file:JvmName("OfflineBannerViewHolderKt")

package com.meldalio.logbook.ui.component.logentrylist.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.ui.component.logentrylist.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun OfflineBannerContent(
    onTryAgainClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MeldaLioImage(
            painter = painterResource(R.drawable.ic_list_offline),
            contentDescription = null,
            size = MeldaLioImageSize.Large,
            modifier = Modifier.width(MeldaLioTheme.dimens.sizeExtraHuge),
        )
        MeldaLioText(
            stringResource(com.meldalio.logbook.common.strings.R.string.offlineErrorMessage),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.body,
        )
        MeldaLioButton(
            text = stringResource(com.meldalio.logbook.common.strings.R.string.connected_service_retry_button),
            onClick = onTryAgainClick,
            modifier = Modifier.fillMaxWidth(),
            variant = MeldaLioButtonVariant.Tertiary,
        )
    }
}

/**
 * Used only for previews, rendering the banner with MeldaLioTheme(true) and a click handler that
 * does nothing.
 */
@Composable
@MeldaLioPreviews
private fun OfflineBannerContentPreview() {
    MeldaLioTheme(true) {
        OfflineBannerContent(onTryAgainClick = { })
    }
}
