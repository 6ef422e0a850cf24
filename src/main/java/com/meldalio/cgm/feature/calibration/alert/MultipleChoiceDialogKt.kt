/*
 * Builds the data for the calibration consent dialog, which the calibration alert destination can
 * show. The public builder delegates to a private extension on the builder scope. That extension
 * sets the title, one markdown body item, two buttons and cancelability.
 */
@file:JvmName("MultipleChoiceDialogKt")

package com.meldalio.cgm.feature.calibration.alert

import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope
import com.meldalio.ui.components.dialog.multiplechoice.buildMultipleChoiceDialog

/**
 * resourceProvider is used only inside the items lambda, to turn each string id into markdown.
 */
fun buildCalibrationConsentDialog(
    resourceProvider: ResourceProvider,
    navigateNext: () -> Unit,
): MultipleChoiceDialogData<Int> = buildMultipleChoiceDialog {
    configureCalibrationConsentDialog(resourceProvider, navigateNext)
}

private fun MultipleChoiceDialogDataBuilderScope<Int>.configureCalibrationConsentDialog(
    resourceProvider: ResourceProvider,
    navigateNext: () -> Unit,
) {
    title(R.string.CGM_forYourSafety)
    // Items are string resource ids, rendered as markdown text
    items(
        listOf(R.string.CGM_notPossibleToEditCalibrations),
        MultipleChoiceDialogData.TextStyle.BODY,
    ) { resourceProvider.getMarkdown(it) }

    // Only this button runs navigateNext, when it is tapped.
    primaryButton(R.string.CGM_iUnderstand, true) {
        navigateNext()
    }
    // No action is attached here, so this button carries only its label and flag.
    secondaryButton(R.string.CGM_keepEditing, true)
    cancelable(true)
}
