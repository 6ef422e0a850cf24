/*
 * Draws a vertical legend of five stacked coloured strips with a text label to the left of each
 * strip and a range value to the right of each gap between neighbouring strips.
 * LearnMoreRangesView works in two passes. It first subcomposes every label text on its own to
 * find the tallest one at the width a label will actually get. It then sets the strip height to
 * that label height or the theme minimum, whichever is larger, and composes LearnMoreRangesContent
 * with it. That content lays out the strips, labels and values in one ConstraintLayout, where
 * Label and Value hang their text off the strip references.
 */
package com.meldalio.logbook.feature.learnmore

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import kotlin.math.max

/**
 * Places one label in the band between the parent's start and the strip's start. It is stretched
 * to that width and right-aligned so the text ends against the strip.
 */
@SuppressLint("NoCustomTextStyleIssue")
@Composable
internal fun ConstraintLayoutScope.Label(
    @StringRes labelRes: Int,
    label: ConstrainedLayoutReference,
    strip: ConstrainedLayoutReference,
    labelStyle: TextStyle,
    testTag: String,
) {
    // The same spacingSmall is used as labelMarginPx in LearnMoreRangesView, so the width measured
    // there matches the width the label gets here.
    val marginSpace = MeldaLioTheme.dimens.spacingSmall
    MeldaLioText(
        text = stringResource(labelRes),
        modifier = Modifier
            .constrainAs(label) {
                // Tying both top and bottom to the strip centres the label vertically on it, which
                // is why the strip must be at least as tall as the label.
                top.linkTo(strip.top)
                bottom.linkTo(strip.bottom)
                start.linkTo(parent.start, marginSpace)
                end.linkTo(strip.start, marginSpace)
                // With fillToConstraints the width is exactly the space between the two margins,
                // so a long label wraps instead of overlapping the strip.
                width = Dimension.fillToConstraints
            }
            .testTag(testTag),
        color = MeldaLioTheme.colors.contentPrimary,
        textAlign = TextAlign.End,
        style = labelStyle,
    )
}

/**
 * Builds the full legend for a strip height already chosen by the caller. The strips stack from
 * the very-high band at the top to the very-low band at the bottom.
 */
@Composable
private fun LearnMoreRangesContent(
    state: LearnMoreViewModel.State,
    stripWidth: Dp,
    stripHeight: Dp,
    labelStyle: TextStyle,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Fourteen references: five strips, five labels and four values, since four gaps separate
        // the five strips.
        val (
            veryHighStrip,
            highStrip,
            inRangeStrip,
            lowStrip,
            veryLowStrip,
            veryHighLabel,
            highLabel,
            inRangeLabel,
            lowLabel,
            veryLowLabel,
            veryHighRange,
            highRange,
            lowRange,
            veryLowRange,
        ) = createRefs()

        val marginTiny = MeldaLioTheme.dimens.spacingTiny

        // The band colours as GlucoseConcentrationRangeColors.Default gives them.
        val veryHighColor = meldaLioColors().myCarrot
        // The top strip is pinned to the parent's top, and its start and end are both linked to
        // the parent, which centres the column horizontally.
        Strip(
            stripWidth = stripWidth,
            stripHeight = stripHeight,
            color = veryHighColor,
            testTag = "test-tag-learn-more-ranges-strip-very-high",
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = MeldaLioTheme.dimens.borderRadiusSmall, topEnd = MeldaLioTheme.dimens.borderRadiusSmall))
                .constrainAs(veryHighStrip) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        val highColor = meldaLioColors().myHoney
        Strip(
            stripWidth = stripWidth,
            stripHeight = stripHeight,
            color = highColor,
            testTag = "test-tag-learn-more-ranges-strip-high",
            modifier = Modifier
                .constrainAs(highStrip) {
                    // Each following strip hangs marginTiny below the previous one, leaving the
                    // gaps where the values are centred.
                    top.linkTo(veryHighStrip.bottom, marginTiny)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        val inRangeColor = meldaLioColors().myBrand
        Strip(
            stripWidth = stripWidth,
            stripHeight = stripHeight,
            color = inRangeColor,
            testTag = "test-tag-learn-more-ranges-strip-in-range",

            modifier = Modifier
                .constrainAs(inRangeStrip) {
                    top.linkTo(highStrip.bottom, marginTiny)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        val lowColor = meldaLioColors().myHypo
        Strip(
            stripWidth = stripWidth,
            stripHeight = stripHeight,
            color = lowColor,
            testTag = "test-tag-learn-more-ranges-strip-low",
            modifier = Modifier
                .constrainAs(lowStrip) {
                    top.linkTo(inRangeStrip.bottom, marginTiny)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        val veryLowColor = meldaLioColors().myHypoDark
        Strip(
            stripWidth = stripWidth,
            stripHeight = stripHeight,
            color = veryLowColor,
            testTag = "test-tag-learn-more-ranges-strip-very-low",
            modifier = Modifier
                .clip(RoundedCornerShape(bottomStart = MeldaLioTheme.dimens.borderRadiusSmall, bottomEnd = MeldaLioTheme.dimens.borderRadiusSmall))
                .constrainAs(veryLowStrip) {
                    top.linkTo(lowStrip.bottom, marginTiny)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        Label(
            labelRes = LabelResource.VERY_HIGH.resId,
            label = veryHighLabel,
            strip = veryHighStrip,
            labelStyle = labelStyle,
            testTag = "test-tag-learn-more-ranges-label-very-high",
        )
        Label(
            labelRes = LabelResource.HIGH.resId,
            label = highLabel,
            strip = highStrip,
            labelStyle = labelStyle,
            testTag = "test-tag-learn-more-ranges-label-high",
        )
        Label(
            labelRes = LabelResource.IN_RANGE.resId,
            label = inRangeLabel,
            strip = inRangeStrip,
            labelStyle = labelStyle,
            testTag = "test-tag-learn-more-ranges-label-in-range",
        )
        Label(
            labelRes = LabelResource.LOW.resId,
            label = lowLabel,
            strip = lowStrip,
            labelStyle = labelStyle,
            testTag = "test-tag-learn-more-ranges-label-low",
        )
        Label(
            labelRes = LabelResource.VERY_LOW.resId,
            label = veryLowLabel,
            strip = veryLowStrip,
            labelStyle = labelStyle,
            testTag = "test-tag-learn-more-ranges-label-very-low",
        )

        // Each value sits on the boundary between two neighbouring strips
        Value(
            text = state.veryHighDefaultRange,
            value = veryHighRange,
            topStrip = veryHighStrip,
            bottomStrip = highStrip,
            testTag = "test-tag-learn-more-ranges-value-very-high",
        )
        Value(
            text = state.highDefaultRange,
            value = highRange,
            topStrip = highStrip,
            bottomStrip = inRangeStrip,
            testTag = "test-tag-learn-more-ranges-value-high",
        )
        Value(
            text = state.lowDefaultRange,
            value = lowRange,
            topStrip = inRangeStrip,
            bottomStrip = lowStrip,
            testTag = "test-tag-learn-more-ranges-value-low",
        )
        Value(
            text = state.veryLowDefaultRange,
            value = veryLowRange,
            topStrip = lowStrip,
            bottomStrip = veryLowStrip,
            testTag = "test-tag-learn-more-ranges-value-very-low",
        )
    }
}

/**
 * A fixed-size coloured box. Position and corner clipping come entirely from the caller's
 * modifier, which is applied before the size.
 */
@Composable
private fun Strip(
    stripWidth: Dp,
    stripHeight: Dp,
    color: Color,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    // The background is drawn inside any clip already in the passed modifier, so the rounded
    // corners show.
    Box(
        modifier = modifier
            .size(stripWidth, stripHeight)
            .background(color, RectangleShape)
            .testTag(testTag),
    )
}

/**
 * Places one value text centred vertically in the gap between two strips, spanning from the
 * strip's end to the parent's end.
 */
@Composable
internal fun ConstraintLayoutScope.Value(
    text: AnnotatedString,
    value: ConstrainedLayoutReference,
    topStrip: ConstrainedLayoutReference,
    bottomStrip: ConstrainedLayoutReference,
    testTag: String,
) {
    val marginSmall = MeldaLioTheme.dimens.spacingSmall
    val valueStyle = MeldaLioTheme.typography.body

    MeldaLioText(
        text = text,
        modifier = Modifier
            .constrainAs(value) {
                // Linking top to the upper strip's bottom and bottom to the lower strip's top
                // centres the text on the marginTiny gap, so it may extend over both strips'
                // heights.
                top.linkTo(topStrip.bottom)
                bottom.linkTo(bottomStrip.top)
                // The strips are centred and share one width, so topStrip.end gives the same start
                // edge for every value.
                start.linkTo(topStrip.end, marginSmall)
                end.linkTo(parent.end, marginSmall)
                width = Dimension.fillToConstraints
            }
            .testTag(testTag),
        color = MeldaLioTheme.colors.contentPrimary,
        textAlign = TextAlign.Start,
        style = valueStyle,
    )
}

/**
 * Entry point. It measures the labels first so the strips in the composed content are tall enough
 * for them.
 */
@SuppressLint("NoCustomTextStyleIssue")
@Composable
fun LearnMoreRangesView(
    state: LearnMoreViewModel.State,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val stripWidth = MeldaLioTheme.dimens.spacingSmall
    val minStripHeight = MeldaLioTheme.dimens.sizeSmall
    // Pixel sizes are needed here because the labelMaxWidth arithmetic in the measure block uses
    // pixels.
    val stripWidthPx = with(density) { stripWidth.roundToPx() }
    val minStripHeightPx = with(density) { minStripHeight.roundToPx() }
    val labelStyle = MeldaLioTheme.typography.label
    val labelMarginPx = with(density) { MeldaLioTheme.dimens.spacingSmall.roundToPx() }

    SubcomposeLayout(modifier = modifier.fillMaxWidth()) { constraints ->
        val maxWidth = constraints.maxWidth
        // Labels take the space beside the strip, minus their margins on both sides
        val labelMaxWidth = (maxWidth - stripWidthPx) / 2 - labelMarginPx * 2
        // Example: maxWidth 1080, stripWidthPx 24 and labelMarginPx 24 give (1080-24)/2 - 48 =
        // 480. With unbounded width or a result of 0 or less, the incoming constraints are used
        // unchanged.
        val labelConstraints = if (labelMaxWidth > 0 && maxWidth != Constraints.Infinity) {
            constraints.copy(minWidth = 0, maxWidth = labelMaxWidth)
        } else {
            constraints
        }
        // These texts are only measured, never placed. They exist just to learn the tallest label
        // height under labelConstraints.
        val maxLabelHeight = subcompose("measure_labels") {
            LabelResource.entries.forEach { labelResource ->
                MeldaLioText(text = stringResource(labelResource.resId), style = labelStyle)
            }
        }.maxOfOrNull { it.measure(labelConstraints).height }
        // Strips grow so that the tallest label fits next to them
        val stripHeight = max(minStripHeightPx, maxLabelHeight ?: 0).toDp()
        // A second slot key is needed because subcompose slots must be distinct. The content
        // measures under the original constraints and yields a single ConstraintLayout root, which
        // first() takes.
        val placeable = subcompose("content") {
            LearnMoreRangesContent(
                state = state,
                stripWidth = stripWidth,
                stripHeight = stripHeight,
                labelStyle = labelStyle,
            )
        }.first().measure(constraints)
        // The view takes exactly the size of the measured content and places it at the origin.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Preview with sample range texts for each boundary, rendered inside MeldaLioTheme(true).
 */
@MeldaLioPreviews
@Composable
private fun LearnMoreRangesViewPreview() {
    MeldaLioTheme(true) {
        LearnMoreRangesView(
            state = LearnMoreViewModel.State(
                learnMoreTitle = AnnotatedString("Glucose ranges"),
                learnMoreDescription = AnnotatedString("Select the ranges to classify your values based on glucose levels."),
                veryHighDefaultRange = AnnotatedString("> 250"),
                highDefaultRange = AnnotatedString("181 - 250"),
                lowDefaultRange = AnnotatedString("54 - 69"),
                veryLowDefaultRange = AnnotatedString("< 54"),
            ),
        )
    }
}
