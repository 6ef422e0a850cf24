/*
 * Draws the tappable activity row of the edit-entry screen from an ActivityTypeContent and reports
 * taps through a callback without changing any state itself. When a verifier name is present, a
 * small "verified by" line sits above the main row and the row's top padding grows to make room
 * for it. The main row shows a fixed label and icon, then either the chosen type's name or a
 * placeholder with a chevron. Previews cover the label alone and the verified, empty and selected
 * states.
 */
package com.meldalio.logbook.features.editentry.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.activity.nameResId
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ChevronRight
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.logbook.features.editentry.R as EditEntryR
import com.meldalio.logbook.common.logentryverification.R as VerificationR

/**
 * Stateless: the caller owns the content and must supply a new ActivityTypeContent for the row to
 * change.
 */
@Composable
fun ActivityTypeEntry(
    content: ActivityTypeContent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable and the test tag sit on the whole column, so a tap anywhere in the row, including
    // the verified line, calls onClick, and the row is at least 55dp tall even with little
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 55.dp)
            .background(meldaLioColors().myGray90)
            .clickable { onClick() }
            .testTag(ActivityTypeEntryTestTag.ACTIVITY_TYPE_CONTENT),
        verticalArrangement = Arrangement.Center
    ) {
        // Read once into a local so the check below and the call that receives it use the same
        // value as a non-null String.
        val verifiedBy = content.verifiedBy
        // Null, empty and whitespace-only names all hide the verified line.
        if (!verifiedBy.isNullOrBlank()) {
            VerifiedByLabel(
                verifiedBy = verifiedBy,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        top = 40.dp,
                        end = MeldaLioTheme.dimens.spacingExtraLarge
                    )
            )
        }
        // Pairs with the 40dp top padding on the verified line: with a verifier the row gets 48dp,
        // without one the theme's spacingLarge.
        val topPadding = if (verifiedBy.isNullOrBlank()) {
            MeldaLioTheme.dimens.spacingLarge
        } else {
            48.dp
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = topPadding, bottom = MeldaLioTheme.dimens.spacingTiny),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes a fraction of the row's maximum width, measured before the weighted text, so
            // the icon and value column start at the same x in every state.
            MeldaLioText(
                stringResource(R.string.activity),
                modifier = Modifier
                    .fillMaxWidth(LABEL_WIDTH_FRACTION)
                    .padding(horizontal = MeldaLioTheme.dimens.spacingSmall),
                color = meldaLioColors().myNight,
                textAlign = TextAlign.Start,
                style = MeldaLioTheme.typography.labelMedium
            )
            // Decorative icon with no content description; the positional arguments are the icon,
            // modifier, description, tint and size.
            MeldaLioIcon(
                meldaLioIconResource(EditEntryR.drawable.ic_activity),
                Modifier.padding(
                    start = MeldaLioTheme.dimens.spacingTiny,
                    end = MeldaLioTheme.dimens.spacingSmall
                ),
                null,
                meldaLioColors().myActivityShade,
                MeldaLioComponentSize.S
            )
            // Local copy lets the null check smart-cast to a non-null ActivityType for nameResId.
            val selectedActivityType = content.selectedActivityType
            if (selectedActivityType != null) {
                // Weight 1 gives the name all width left after the label and icon; both branches
                // tag their text with ACTIVITY_TYPE_LABEL, so tests find one label in either
                // state.
                MeldaLioText(
                    stringResource(selectedActivityType.nameResId),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 2.dp)
                        .testTag(ActivityTypeEntryTestTag.ACTIVITY_TYPE_LABEL),
                    color = meldaLioColors().myNight,
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.titleSmall
                )
            } else {
                // Placeholder when nothing is chosen, in a lighter colour and smaller style; its
                // weight pushes the chevron to the row's end.
                MeldaLioText(
                    stringResource(R.string.activityType_select),
                    modifier = Modifier
                        .weight(1f)
                        .testTag(ActivityTypeEntryTestTag.ACTIVITY_TYPE_LABEL),
                    color = meldaLioColors().myTwilight,
                    textAlign = TextAlign.Start,
                    style = MeldaLioTheme.typography.bodySmall
                )
                // Shown only in the empty state, so a test can tell an unselected row by this tag
                // being present.
                MeldaLioIcon(
                    MeldaLioIcons.AutoMirrored.Default.ChevronRight,
                    modifier = Modifier
                        .testTag(ActivityTypeEntryTestTag.CHEVRON_RIGHT_ICON)
                        .padding(horizontal = MeldaLioTheme.dimens.spacingSmall),
                    size = MeldaLioComponentSize.S
                )
            }
        }
    }
}

/**
 * The verifier name is inserted into the verifiedByPlaceholder string as its format argument.
 */
@Composable
fun VerifiedByLabel(verifiedBy: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the star drawable's own colours untinted.
        MeldaLioIcon(
            meldaLioIconResource(VerificationR.drawable.ic_verified_star),
            Modifier.size(12.dp),
            stringResource(R.string.verifiedByPlaceholder),
            Color.Unspecified
        )
        // Copies labelSmall and overrides only font size and letter spacing, so the theme's other
        // label settings still apply.
        MeldaLioText(
            stringResource(R.string.verifiedByPlaceholder, verifiedBy),
            modifier = Modifier.padding(start = MeldaLioTheme.dimens.spacingMedium),
            color = meldaLioColors().myTwilight,
            style = MeldaLioTheme.typography.labelSmall.copy(fontSize = 9.sp, letterSpacing = 0.1.sp)
        )
    }
}

/**
 * With a 360dp-wide row the label gets 0.4 × 360 = 144dp.
 */
private const val LABEL_WIDTH_FRACTION = 0.4f

@Preview(showBackground = true)
@Composable
private fun VerifiedByLabelPreview() {
    MeldaLioTheme {
        VerifiedByLabel(verifiedBy = "HealthConnect")
    }
}

/**
 * Verifier and type both set: exercises the 48dp padding path with a selected name and no chevron.
 */
@Preview(showBackground = true)
@Composable
private fun ActivityTypeEntryVerifiedPreview() {
    MeldaLioTheme {
        ActivityTypeEntry(
            content = ActivityTypeContent(
                selectedActivityType = ActivityType.ACTIVE_HOBBY,
                verifiedBy = "HealthConnect",
            ),
            onClick = {},
            modifier = Modifier
        )
    }
}

/**
 * Default content: no verified line, placeholder text plus chevron.
 */
@Preview(showBackground = true)
@Composable
private fun ActivityTypeEntryNoActivitySelectedPreview() {
    MeldaLioTheme {
        ActivityTypeEntry(
            content = ActivityTypeContent(),
            onClick = {},
            modifier = Modifier
        )
    }
}

/**
 * Type set without verifier: spacingLarge padding, name shown, no chevron.
 */
@Preview(showBackground = true)
@Composable
private fun ActivityTypeEntryWithTagsSelectedPreview() {
    MeldaLioTheme {
        ActivityTypeEntry(
            content = ActivityTypeContent(
                selectedActivityType = ActivityType.ACTIVE_HOBBY
            ),
            onClick = {},
            modifier = Modifier
        )
    }
}
