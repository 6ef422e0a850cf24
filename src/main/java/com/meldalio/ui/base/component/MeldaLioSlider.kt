/*
 * Wraps two slider composables from external libraries: the single-value slider forwards to
 * JelloSlider and the range slider forwards to RangeSlider. Both pass every parameter through
 * unchanged. Both default to the same value range and to zero steps. Interaction sources are
 * created with remember, so a default source lasts across recompositions unless the caller
 * supplies its own. Two private previews render sample sliders inside MeldaLioComponentPreview.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import annotation.HiddenAnnotation
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import rangeslider.RangeSlider
import slider.JelloSlider

/**
 * Shared by both wrappers so a single slider and a range slider get the same 0f..100f bounds when
 * no range is given.
 */
private val DefaultMeldaLioSliderValueRange = 0f..100f

/**
 * Every argument is passed to JelloSlider by name, so the defaults declared here always replace
 * JelloSlider's own.
 */
@Composable
@HiddenAnnotation
fun MeldaLioSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = DefaultMeldaLioSliderValueRange,
    enabled: Boolean = true,
    steps: Int = 0,
    tooltip: SliderTooltipParams = MeldaLioSliderDefaults.tooltip,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChangeFinished: (() -> Unit)? = null,
): Unit = JelloSlider(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
    enabled = enabled,
    steps = steps,
    tooltip = tooltip,
    interactionSource = interactionSource,
    onValueChangeFinished = onValueChangeFinished,
)

/**
 * Start and end each get their own tooltip params and remembered interaction source, so the two
 * ends' interactions are tracked apart. All arguments go to RangeSlider unchanged.
 */
@Composable
@HiddenAnnotation
fun MeldaLioRangeSlider(
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = DefaultMeldaLioSliderValueRange,
    enabled: Boolean = true,
    steps: Int = 0,
    startTooltip: RangeSliderTooltipParams = MeldaLioRangeSliderDefaults.startTooltip,
    endTooltip: RangeSliderTooltipParams = MeldaLioRangeSliderDefaults.endTooltip,
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChangeFinished: (() -> Unit)? = null,
): Unit = RangeSlider(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
    enabled = enabled,
    steps = steps,
    startTooltip = startTooltip,
    endTooltip = endTooltip,
    startInteractionSource = startInteractionSource,
    endInteractionSource = endInteractionSource,
    onValueChangeFinished = onValueChangeFinished,
)

/**
 * Each preview wraps its sample in MeldaLioComponentPreview.
 */
@Composable
private fun PreviewSlider() = MeldaLioComponentPreview {
    SliderPreview()
}

@Composable
private fun PreviewRangeSlider() = MeldaLioComponentPreview {
    RangeSliderPreview()
}
