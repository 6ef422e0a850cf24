/*
 * Builds navigation arguments for a bottom-sheet alert asking about airshots. The sheet has an
 * image, a message and one primary button that calls onLearnToMarkAirshots. The dismissible flag
 * controls both whether the sheet can be cancelled and whether onDismiss is attached.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

fun airshotOnboardingBottomSheetArgs(
    onLearnToMarkAirshots: () -> Unit,
    onDismiss: () -> Unit,
    resourceProvider: ResourceProvider,
    dismissible: Boolean
): AlertDialogArgs =
    AlertDialogArgs(
        buildAlertDialog {
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            title(R.string.airshotQuestion)
            cancelable(dismissible)

            image(com.meldalio.logbook.feature.pen.generic.ui.R.drawable.priming)

            // Unlike the title and button, which pass string resource ids, the message is resolved
            // now through getMarkdown.
            message(resourceProvider.getMarkdown(R.string.airshotMeansRemovingAir))
            primaryButton(R.string.learnMarkAirshots) {
                onLearnToMarkAirshots()
            }
            // When dismissible is false, no dismiss handler is registered, matching
            // cancelable(false) above.
            if (dismissible) {
                onDismiss {
                    onDismiss()
                }
            }
        }
    )
