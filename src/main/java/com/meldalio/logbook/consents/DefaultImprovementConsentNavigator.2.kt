package com.meldalio.logbook.consents

import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.consent.android.formatAcceptanceStatement
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.size
import com.meldalio.ui.components.dialog.alert.title

private const val IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP = 180f

internal fun FragmentActivity.showImprovementConsentDialog(
    consentDocument: ConsentDocument,
    onMessageClick: () -> Unit,
    onAccept: (document: ConsentDocument) -> Unit,
    onCancel: () -> Unit,
) {
    buildAlertDialog {
        image(drawableId = R.drawable.ic_improvement_consent) {
            size {
                height = AlertDialogData.Dimension.Dp(IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP)
            }
        }
        title(R.string.get_improvement_consent_text)
        // Tapping the message only calls onMessageClick; it does not accept.
        message(consentDocument.formatAcceptanceStatement(context = this@showImprovementConsentDialog)) {
            onMessageClick()
        }
        primaryButton(R.string.consent_improvement_popover_cta1) {
            // Hands back the same document whose statement was shown, so the acceptance refers to
            // that text.
            onAccept(consentDocument)
        }
        secondaryButton(R.string.consent_improvement_popover_cta2) {
            onCancel()
        }
        // Cancelling the dialog without a button goes to the same onCancel callback as the
        // secondary button, so callers see one outcome for both.
        onCancel {
            onCancel()
        }
    }.showIn(this)
}
