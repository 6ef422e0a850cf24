/*
 * Draws the manuals list as a scrollable screen containing one rounded surface card of rows. The
 * logbook row is always shown. The CGM and bolus calculator rows appear only when the matching
 * flags in ManualsViewModel.State are true. A click on a row becomes a ManualsViewModel.Action
 * passed to onAction, so the caller decides what opens. A private row composable builds each entry
 * from a string and a drawable resource, and a preview renders the view for each state from
 * ManualsPreviewParameterProvider.
 */
package com.meldalio.logbook.feature.manual

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.ui.base.MeldaLioDesignSystem
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ChevronRight
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * Each row shows the label text, a product image at the large theme size, and a trailing chevron.
 * Both images have null content descriptions, so screen readers read only the label.
 */
@Composable
private fun ManualListItem(
    @StringRes label: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MeldaLioListItem(
        headlineContent = { MeldaLioText(stringResource(label)) },
        modifier = modifier,
        leadingContent = {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(MeldaLioTheme.dimens.sizeLarge)
            )
        },
        trailingContent = {
            MeldaLioIcon(MeldaLioIcons.AutoMirrored.Default.ChevronRight, contentDescription = null)
        },
        onClick = onClick,
    )
}

@Composable
fun ManualsView(
    state: ManualsViewModel.State,
    modifier: Modifier = Modifier,
    onAction: (ManualsViewModel.Action) -> Unit = {},
) {
    // verticalScroll comes before both paddings, so the bottom navigation-bar inset and the screen
    // padding sit inside the scrolled content, and the last row can scroll clear of the system
    // bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues())
            .padding(MeldaLioTheme.dimens.screenPadding)
    ) {
        // Clipping before the background makes the surface colour fill only the medium rounded
        // shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MeldaLioTheme.shapes.medium)
                .background(MeldaLioTheme.colors.surface)
        ) {
            // The label uses the fully qualified shared strings R, while the unqualified R used
            // for the drawable resolves to this module's own resources.
            ManualListItem(
                com.meldalio.logbook.common.strings.R.string.companionAppName,
                R.drawable.ic_product_logbook,
                onClick = { onAction(ManualsViewModel.Action.OnLogbookManualClick) },
                modifier = Modifier.testTag("test-tag-meldalio-manuals-logbook"),
            )

            // Without this flag the CGM row and its action are left out of the composition
            // entirely, not just hidden.
            if (state.isCGMGCManualAvailable) {
                ManualListItem(
                    com.meldalio.logbook.common.strings.R.string.CGM_productName,
                    R.drawable.ic_product_cgmgc,
                    onClick = { onAction(ManualsViewModel.Action.OnCGMGCManualClick) },
                    modifier = Modifier.testTag("test-tag-meldalio-manuals-cgm"),
                )
            }

            // The bolus calculator row depends on its own flag, independent of the CGM one, so any
            // combination of the two optional rows can appear.
            if (state.isBolusCalculatorManualAvailable) {
                ManualListItem(
                    com.meldalio.logbook.common.strings.R.string.bolusCalculatorName,
                    R.drawable.ic_product_bolus_calculator,
                    onClick = { onAction(ManualsViewModel.Action.OnBolusCalculatorManualClick) },
                    modifier = Modifier.testTag("test-tag-meldalio-manuals-bolus-calculator"),
                )
            }
        }
    }
}

@MeldaLioPreviews
@Composable
private fun Preview(
    @PreviewParameter(ManualsPreviewParameterProvider::class) state: ManualsViewModel.State
) {
    // The preview wraps the view in the OneDs design system theme with the second argument set to
    // true, once for each supplied state.
    MeldaLioTheme(MeldaLioDesignSystem.OneDs, true) {
        ManualsView(state)
    }
}
