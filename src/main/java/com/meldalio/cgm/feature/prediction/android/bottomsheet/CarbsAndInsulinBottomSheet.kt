/*
 * Builds a non-cancelable bottom-sheet alert saying the prediction is updating after an intake,
 * and shows it in a fragment or an activity. The dialog data is built lazily on first show. A
 * local flag, set by the optional checkbox, carries the user's "don't show again" choice to the
 * dismiss callback together with the sheet's fixed id. Showing picks the host by parent type and
 * then records a display event.
 */
package com.meldalio.cgm.feature.prediction.android.bottomsheet

import com.meldalio.cgm.common.bottomsheet.AndroidBottomSheetParent
import com.meldalio.cgm.common.bottomsheet.BottomSheetId
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheet
import com.meldalio.cgm.feature.prediction.android.Track
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.checkbox
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.size
import com.meldalio.ui.components.dialog.alert.theme
import com.meldalio.ui.components.dialog.alert.title

public class CarbsAndInsulinBottomSheet(
    resourceProvider: ResourceProvider,
    showOptOut: Boolean,
    onDismiss: (BottomSheetId, Boolean) -> Unit,
) : CgmBottomSheet {

    override val id: BottomSheetId = BOTTOM_SHEET_ID

    /**
     * Built once on first access and reused by later show calls, so the dontShowAgain flag
     * captured below keeps its last value across them.
     */
    private val dialogData: AlertDialogData by lazy {
        buildAlertDialog {
            // Shared by the checkbox and dismiss lambdas; it stays false when showOptOut is false,
            // because then no checkbox is added.
            var dontShowAgain = false
            cancelable(false)
            // The two-argument call inside resolves to the constructor's callback, while the outer
            // call registers the builder's dismiss hook.
            this.onDismiss {
                onDismiss(
                    id,
                    dontShowAgain,
                )
            }
            title(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_predictionUpdating))
            message(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_predictionDelayBecauseOfIntake2026))
            // showOptOut is read only here, while the builder runs, so changing it later has no
            // effect.
            if (showOptOut) {
                checkbox(
                    text = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_dontShowMeThisMessageAgain),
                    isChecked = dontShowAgain,
                    clicked = { isChecked ->
                        dontShowAgain = isChecked
                    },
                )
            }
            image(
                resource = com.meldalio.cgm.feature.prediction.android.R.drawable.cgm_carbs_insulin_markers,
                builder = {
                    size {
                        width = AlertDialogData.Dimension.Wrap
                        height = AlertDialogData.Dimension.Wrap
                    }
                },
            )
            // The primary button records a click and dismisses the sheet, which in turn fires the
            // dismiss callback above.
            primaryButton(
                textResource = com.meldalio.cgm.common.strings.R.string.CGM_gotIt,
                dismissOnAction = true,
                action = {
                    Track.CarbsAndInsulinBottomSheet.clicked()
                },
            )
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            theme(com.meldalio.cgm.common.styles.R.style.CgmDialogTheme)
        }
    }

    /**
     * Any parent other than the two fragment types throws IllegalStateException before anything is
     * shown or tracked.
     */
    override fun show(parent: AndroidBottomSheetParent<*>) {
        when (parent) {
            is FragmentBottomSheetParent -> {
                dialogData.showIn(
                    parent = parent.instance,
                    tag = id.value,
                )
            }
            is FragmentActivityBottomSheetParent -> {
                dialogData.showIn(
                    parent = parent.instance,
                    tag = id.value,
                )
            }
            else -> error("Unsupported parent type $parent")
        }
        // Reached only after one of the two showIn branches has run.
        Track.CarbsAndInsulinBottomSheet.displayed()
    }

    public companion object {
        /**
         * The same id is the fragment tag and the key passed to the factory's isVisible,
         * showOptOut and onDismiss callbacks.
         */
        internal val BOTTOM_SHEET_ID: BottomSheetId = BottomSheetId("2cce8b14-bcb8-40fa-a8ee-821eba951151")
    }
}
