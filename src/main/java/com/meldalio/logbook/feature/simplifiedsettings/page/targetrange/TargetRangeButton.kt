/*
 * Draws a full-width target-range picker row: an upper label, a bordered clickable box, and an
 * optional description underneath. Every shown value comes from one TargetRangeButtonParams. Its
 * isEnabled flag controls three things together: the border colour, the value and unit text
 * colours, and whether taps reach onRangeClick. Inside the box, a Row places an icon and the range
 * text at the start and pushes the unit text to the trailing edge.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.targetrange

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun TargetRangeButton(
    rangeParams: TargetRangeButtonParams,
    modifier: Modifier = Modifier,
    onRangeClick: () -> Unit = {},
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The label and the spacer after it are always laid out, even when topLabel is left at its
    // empty default. The bottom description is different, because it is skipped when empty.
    MeldaLioText(
        text = rangeParams.topLabel,
        style = MeldaLioTheme.typography.label,
    )
    Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.labelSpacing))

    // The border is drawn first and then clipped with the same button shape. Because clickable
    // comes after clip, its press indication stays inside the rounded outline. When isEnabled is
    // false, clickable ignores taps.
    Box(
        Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(
                    MeldaLioTheme.dimens.borderWidth,
                    if (rangeParams.isEnabled) MeldaLioTheme.colors.border else MeldaLioTheme.colors.disabled,
                ),
                MeldaLioTheme.shapes.button,
            )
            .clip(MeldaLioTheme.shapes.button)
            .clickable(enabled = rangeParams.isEnabled) { onRangeClick.invoke() }
            .testTag(rangeParams.rangeButtonTag),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative (null contentDescription). Its tint always comes from
            // iconColorRes, so it does not switch to the disabled colour.
            MeldaLioIcon(
                meldaLioIconResource(rangeParams.leadingIcon),
                modifier = Modifier.testTag(rangeParams.iconTag),
                contentDescription = null,
                tint = colorResource(rangeParams.iconColorRes),
                size = MeldaLioComponentSize.S,
            )
            Spacer(modifier = Modifier.width(MeldaLioTheme.dimens.iconSpacing))
            MeldaLioText(
                text = rangeParams.rangeText,
                color = if (rangeParams.isEnabled) MeldaLioTheme.colors.valueText else MeldaLioTheme.colors.disabled,
            )
            // The weighted spacer takes all leftover width, so "70-180" sits beside the icon and
            // "mg/dL" sits at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            MeldaLioText(
                text = rangeParams.glucoseUnitText,
                color = if (rangeParams.isEnabled) MeldaLioTheme.colors.unitText else MeldaLioTheme.colors.disabled,
            )
        }
    }

    // Only the description's plain text is checked. With the default empty AnnotatedString,
    // neither the spacer nor the text is added.
    if (rangeParams.bottomDescription.text.isNotEmpty()) {
        Spacer(Modifier.height(MeldaLioTheme.dimens.descriptionSpacing))
        MeldaLioText(
            text = rangeParams.bottomDescription,
            style = MeldaLioTheme.typography.label,
        )
    }
}

/**
 * The preview sets only the required fields. It shows an enabled button with no label or
 * description, using platform drawable and colour ids.
 */
@MeldaLioPreviews
@Composable
private fun TargetRangeButtonPreview() = MeldaLioTheme(true) {
    TargetRangeButton(
        rangeParams = TargetRangeButtonParams(
            rangeText = "70-180",
            glucoseUnitText = "mg/dL",
            leadingIcon = android.R.drawable.ic_dialog_info,
            iconColorRes = android.R.color.black,
        ),
    )
}
