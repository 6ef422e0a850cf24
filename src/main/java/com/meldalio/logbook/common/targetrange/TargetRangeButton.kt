/*
 * Draws a full-width control from one TargetRangeButtonParams value: a caption label, a bordered
 * clickable box holding an icon, the range text and the unit text, and an optional caption
 * description. isEnabled both switches clicks on or off and dims the border, range and unit text
 * to contentPrimary at 0.38 alpha. The icon keeps iconColor in either state. The only output is
 * the onClick callback.
 */
package com.meldalio.logbook.common.targetrange

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun TargetRangeButton(
    params: TargetRangeButtonParams,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val theme = MeldaLioTheme
    val shape = theme.shapes.button

    // The top label and the spacer after it are always drawn, so an empty topLabel still leaves a
    // gap above the box.
    Column(modifier = modifier.fillMaxWidth()) {
        MeldaLioText(
            params.topLabel,
            style = theme.typography.caption
        )
        Spacer(Modifier.height(theme.dimens.spacingTiny))
        // Enabled gives accentSubtle, and disabled gives contentPrimary with its alpha set to
        // 0.38.
        val color = if (params.isEnabled) theme.colors.accentSubtle else theme.colors.contentPrimary.copy(alpha = 0.38f)
        val borderStroke = BorderStroke(theme.dimens.borderWidthSmall, color)
        // The border is drawn before clip, and clip comes before clickable. This keeps the click
        // indication inside the same shape the border outlines.
        Box(
            Modifier
                .fillMaxWidth()
                .border(borderStroke.width, borderStroke.brush, shape)
                .clip(shape)
                .clickable(
                    enabled = params.isEnabled,
                    onClick = onClick
                )
                .testTag(params.rangeButtonTag)
        ) {
            // With enabled = false the box ignores taps, and the default onClick does nothing, so
            // a button built without a handler is inert.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(theme.dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MeldaLioIcon(
                    meldaLioIconResource(params.leadingIcon),
                    Modifier.testTag(params.iconTag),
                    null,
                    tint = params.iconColor,
                    size = MeldaLioComponentSize.S
                )
                Spacer(Modifier.width(theme.dimens.spacingSmall))
                val rangeColor = if (params.isEnabled) theme.colors.contentPrimary else theme.colors.contentPrimary.copy(alpha = 0.38f)
                MeldaLioText(params.rangeText, color = rangeColor)
                // The weighted spacer takes all leftover row width, pushing the unit text to the
                // trailing edge.
                Spacer(Modifier.weight(1f))
                val unitColor = if (params.isEnabled) theme.colors.contentPrimary else theme.colors.contentPrimary.copy(alpha = 0.38f)
                MeldaLioText(params.glucoseUnitText, color = unitColor)
            }
        }
        // With the default empty AnnotatedString, this whole block is skipped, including its
        // spacer.
        if (params.bottomDescription.text.isNotEmpty()) {
            Spacer(Modifier.height(theme.dimens.spacingTiny))
            MeldaLioText(
                params.bottomDescription,
                style = theme.typography.caption
            )
        }
    }
}

/**
 * The preview relies on the defaults: enabled, no description and empty test tags.
 */
@MeldaLioPreviews
@Composable
private fun TargetRangeButtonPreview() {
    MeldaLioTheme(true) {
        TargetRangeButton(
            TargetRangeButtonParams(
                rangeText = "70 - 180",
                glucoseUnitText = "mg/dL",
                leadingIcon = android.R.drawable.ic_dialog_info,
                iconColor = Color.Gray,
                topLabel = "Target range",
            )
        )
    }
}
