/*
 * Shows a stepper indicator by passing its step position, modifier, active flag and optional label
 * unchanged to SpanAndIconUtils.JelloStepper, with no logic of its own.
 */
@file:JvmName("MeldaLioStepperIndicatorKt")

package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import ju.c_2
import app.ui.util.SpanAndIconUtils

@c_2
@Composable
public fun MeldaLioStepperIndicator(
    currentStep: Int,
    totalSteps: Int,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    label: String? = null
) {
    SpanAndIconUtils.JelloStepper(
        currentStep = currentStep,
        totalSteps = totalSteps,
        modifier = modifier,
        isActive = isActive,
        label = label,
    )
}

@Preview
@Composable
private fun Preview() = MeldaLioComponentPreview {
    // Previews step 1 of 3 with the defaults: inactive and unlabeled.
    MeldaLioStepperIndicator(currentStep = 1, totalSteps = 3)
}
