/*
 * Builds a cancelable prompt that asks whether the entry should be delivered or only saved. It
 * routes each choice to a caller-supplied lambda.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class SaveOrDeliverDialogBuilder(
    private val positiveAction : () -> Unit,
    private val negativeAction: () -> Unit
    ) : (AlertDialogData) -> Unit {
    override fun invoke(buildAlertDialog: AlertDialogData) {
        buildAlertDialog.apply {
            // Cancelling the dialog triggers neither action.
            cancelable(true)
            title(R.string.wouldyouliketodeliver)
            message(R.string.wouldYouLikeToDeliver_description)
            // The primary button's deliver choice runs positiveAction, and the secondary button's
            // save choice runs negativeAction.
            primaryButton(R.string.deliver) { positiveAction() }
            secondaryButton(R.string.saveEntry) { negativeAction() }
        }
    }
}
