/*
 * Shows the manufacturer's country information as a centred column of texts. A title comes first,
 * followed by the Australia heading, the sponsor line and the address. Every text comes from
 * string resources, so the content changes with the locale. The modifier passed in by the caller
 * is chained before the root test tag. The private preview renders the view at full size.
 */
package com.meldalio.logbook.feature.regulatory.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText

@Composable
fun CountryInformationView(modifier: Modifier = Modifier) {
    // The test tag is added after the caller's modifier, so UI tests can always find the root.
    Column(
        modifier = modifier.testTag(CountryInformationViewTestTag.ROOT),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title style marks the section heading, and the body styles below rank beneath it.
        MeldaLioText(
            text = stringResource(R.string.imprint_manufacturer_country_information),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.title,
        )
        // Theme spacing separates the title from the Australia block.
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacing))
        MeldaLioText(
            text = stringResource(R.string.country_australia),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.body1,
        )
        // Sponsor line sits directly under the country name, with no spacer between them.
        MeldaLioText(
            text = stringResource(R.string.imprint_manufacturer_country_information_australia_sponsor),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.body1,
        )
        // A second spacer sets the address apart from the country and sponsor lines.
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacing))
        // Uses body2 so the address reads as secondary detail.
        MeldaLioText(
            text = stringResource(R.string.imprint_manufacturer_country_information_australia_address),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.body2,
        )
    }
}

/**
 * Preview only, rendered inside MeldaLioTheme(true) at full size.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    MeldaLioTheme(true) {
        CountryInformationView(Modifier.fillMaxSize())
    }
}
