/*
 * Steps MeldaLioStepperIndicator through each index of a three-step sequence, then repeats the
 * middle step with a label, with a MeldaLioComponentPreviewSpacer between indicators.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer

@Composable
internal fun ColumnScope.StepperIndicatorPreview() {
    MeldaLioStepperIndicator(
        currentStep = 0,
        totalSteps = 3
    )

    MeldaLioComponentPreviewSpacer()

    MeldaLioStepperIndicator(
        currentStep = 1,
        totalSteps = 3
    )

    MeldaLioComponentPreviewSpacer()

    MeldaLioStepperIndicator(
        currentStep = 2,
        totalSteps = 3
    )

    MeldaLioComponentPreviewSpacer()

    // Same state as the second indicator, so the only difference on screen comes from the label.
    MeldaLioStepperIndicator(
        currentStep = 1,
        totalSteps = 3,
        label = "Step 2 of 3"
    )
}
