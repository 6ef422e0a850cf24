/*
 * Builds the logbook's regulatory detail screen as a vertically scrolling column of blocks, each
 * an icon with text below it. The blocks show the app name with the version line, the UDI, the
 * lot, the product label with its GTIN, the regulation info, the manufacturer imprint, a clickable
 * manual entry and a license button. The variable text comes from LogbookRegulatoryViewState, and
 * versionText joins it into a single line. withUnderlinedLink underlines the manual name inside
 * its sentence. Navigation leaves through the caller's onManualClick or through showLicenseDialog
 * on the current Context.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.BidiFormatter
import com.meldalio.buildconfig.Version
import com.meldalio.logbook.common.appversion.with3granularity
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.regulatory.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Fixed sample state that Preview renders. Its UDI string ends with the same value as
 * productionIdentifier, so the UDI and lot blocks look consistent in the preview.
 */
internal val logbookRegulatoryViewStatePreviewData = LogbookRegulatoryViewState(
    selectedBackend = "PROD-EU",
    compliantVersionDateString = "10.10.2020",
    uniqueDeviceIdentification = "(01)9120084260020(10)AVX.X.X",
    productionIdentifier = "AVX.X.X",
    globalTradeItemNumber = "globalTradeItemNumber",
    productLabelString = "productLabelString",
    productLabelIconResId = R.drawable.ic_ce_mark,
    version = Version("1.0.0", 32)
)

/**
 * Every variable value comes from state, and all other text is read from string resources.
 * onManualClick defaults to a no-op, so without a handler the manual block still reacts to taps
 * but does nothing.
 */
@Composable
internal fun LogbookRegulatoryView(
    state: LogbookRegulatoryViewState,
    modifier: Modifier = Modifier,
    onManualClick: () -> Unit = {},
) {
    // Padding comes before verticalScroll, so the horizontal inset sits outside the scrolling
    // content. spacedBy(large) spaces the blocks apart, while each block uses a small Spacer
    // between its icon and its text. The test tag lets UI tests find the screen.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.medium)
            .verticalScroll(rememberScrollState())
            .testTag("test-tag-meldalio-regulatory-detail-logbook"),
        verticalArrangement = Arrangement.spacedBy(space = MeldaLioTheme.dimens.large),
        horizontalAlignment = Alignment.Start
    ) {

        // Only this first block gets top padding, because the outer column pads horizontally only.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MeldaLioTheme.dimens.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All icons on this screen have a null contentDescription because the text beneath
            // each one carries the meaning. The theme's iconTint recolours each drawable to match
            // the theme.
            Image(
                painter = painterResource(id = com.meldalio.android.boluscalculator.features.regulatory.R.drawable.msbc_ic_factory_outline),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MeldaLioTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.small))
            MeldaLioText(
                text = stringResource(id = StringsR.string.companionAppName),
                style = MeldaLioTheme.typography.body,
            )
            // The version line is assembled by versionText below, and its test tag lets tests
            // check the full combined string.
            MeldaLioText(
                text = versionText(state),
                modifier = Modifier.testTag("test-tag-meldalio-regulatory-detail-logbook-text-version"),
                style = MeldaLioTheme.typography.body
            )
            // wrap the unique device identification with BidiFormatter to keep its text direction in right-to-left layouts
            val udi: String = BidiFormatter.getInstance().unicodeWrap(state.uniqueDeviceIdentification)

            // The direction-wrapped udi is inserted as the argument of the template_udi format
            // string.
            MeldaLioText(
                text = stringResource(id = StringsR.string.template_udi, udi),
                modifier = Modifier.testTag("test-tag-meldalio-regulatory-detail-logbook-text-udi"),
                style = MeldaLioTheme.typography.body
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The lot icon carries its own test tag, so tests can confirm this block is shown.
            Image(
                painter = painterResource(id = R.drawable.ic_lot_mark),
                contentDescription = null,
                modifier = Modifier.testTag("test-tag-meldalio-regulatory-detail-logbook-image-lot"),
                colorFilter = ColorFilter.tint(MeldaLioTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.small))
            // wrap the production identifier with BidiFormatter to keep its text direction in right-to-left layouts
            val lot = BidiFormatter.getInstance().unicodeWrap(state.productionIdentifier)
            // The wrapped lot value is shown on its own, with no surrounding template text.
            MeldaLioText(
                text = lot,
                modifier = Modifier.testTag("test-tag-meldalio-regulatory-detail-logbook-text-lot"),
                style = MeldaLioTheme.typography.body
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is the only icon chosen by state rather than fixed here, which lets the product
            // label mark vary per build or configuration.
            Image(
                painter = painterResource(id = state.productLabelIconResId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MeldaLioTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.small))
            MeldaLioText(
                text = stringResource(id = StringsR.string.medicalDeviceRegulation_2017_745),
                style = MeldaLioTheme.typography.body
            )
            // The GTIN from state fills the template_gtin format argument.
            MeldaLioText(
                text = stringResource(id = StringsR.string.template_gtin, state.globalTradeItemNumber),
                style = MeldaLioTheme.typography.body
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_mdr_md_mark),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MeldaLioTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.small))
            // This block has no state input, so its content depends only on resources.
            MeldaLioText(text = stringResource(id = StringsR.string.medicalDeviceRegulatoryInfo), style = MeldaLioTheme.typography.body)
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This uses the filled factory drawable, while the first block uses the outline
            // variant.
            Image(
                painter = painterResource(id = com.meldalio.android.boluscalculator.features.regulatory.R.drawable.msbc_ic_factory),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MeldaLioTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.small))
            MeldaLioText(
                text = stringResource(id = StringsR.string.imprintCompanyBody),
                style = MeldaLioTheme.typography.body
            )
        }

        // clip comes before clickable so the touch ripple is clipped to the medium shape. Clicks
        // fire only when the tap lands anywhere in this block's column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MeldaLioTheme.shapes.medium)
                .clickable(onClick = { onManualClick() })
                .testTag("test-tag-meldalio-regulatory-detail-logbook-button-manual"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_consult_manual),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MeldaLioTheme.colors.iconTint)
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.small))

            // userManual is read once and used twice: as the argument of Consult_UserManual and as
            // the substring to underline. If a translation of the template does not contain it
            // verbatim, no underline is added.
            val userManual = stringResource(StringsR.string.UserManual)
            val consultUserManual = stringResource(
                StringsR.string.Consult_UserManual,
                userManual
            ).withUnderlinedLink(
                userManual
            )
            MeldaLioText(
                text = consultUserManual,
                style = MeldaLioTheme.typography.body
            )
        }
        // The Context is captured during composition because the onClick lambda runs later,
        // outside composition, where CompositionLocals cannot be read.
        val context = LocalContext.current
        // This Tertiary button is centred in the otherwise start-aligned column. Its bottom
        // padding keeps it clear of the screen edge at the end of the scroll.
        MeldaLioButton(
            text = stringResource(id = StringsR.string.openSourceLicense),
            onClick = { context.showLicenseDialog() },
            modifier = Modifier
                .padding(bottom = MeldaLioTheme.dimens.medium)
                .align(Alignment.CenterHorizontally)
                .testTag("test-tag-meldalio-regulatory-detail-logbook-button-licenses"),
            variant = MeldaLioButtonVariant.Tertiary
        )
    }
}

@MeldaLioPreviews
@Composable
private fun Preview() {
    // This renders the sample state with default callbacks, so taps in the preview do nothing.
    MeldaLioTheme(true) {
        LogbookRegulatoryView(
            state = logbookRegulatoryViewStatePreviewData
        )
    }
}

@Composable
private fun versionText(state: LogbookRegulatoryViewState): String {
    // The logbookVersion template receives the with3granularity form of the version and the
    // version code as text, for example "32" from the sample.
    val versionText = stringResource(
        id = StringsR.string.logbookVersion,
        state.version.with3granularity,
        state.version.versionCode.toString()
    )
    val endpointText = stringResource(id = StringsR.string.currentLocalizationAbbreviation) + " @${state.selectedBackend}"
    val dateText = state.compliantVersionDateString

    return versionText + ", $endpointText, " + dateText
}

/**
 * This returns the full string with the first occurrence of link underlined. For "Consult the User
 * manual" with link "User manual", indexOf gives 12, so the style spans 12 until 23. Later
 * occurrences stay plain.
 */
fun String.withUnderlinedLink(link: String): AnnotatedString {
    val fullText = this
    return buildAnnotatedString {
        append(fullText)
        val start = fullText.indexOf(link)
        // When link is absent, indexOf returns -1 and the text is returned without any style.
        if (start >= 0) {
            addStyle(
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                start = start,
                end = start + link.length,
            )
        }
    }
}
