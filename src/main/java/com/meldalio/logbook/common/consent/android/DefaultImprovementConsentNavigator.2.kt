package com.meldalio.logbook.common.consent.android

import androidx.fragment.app.FragmentActivity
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
    onAccept: (ConsentDocument) -> Unit,
    onCancel: () -> Unit,
) {
    buildAlertDialog {
        image(R.drawable.ic_improvement_consent) {
            size {
                height = AlertDialogData.Dimension.Dp(IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP)
            }
        }
        title(R.string.get_improvement_consent_text)
        // The statement is formatted from the document; tapping it calls only onMessageClick and
        // does not accept.
        message(consentDocument.formatAcceptanceStatement(this@showImprovementConsentDialog)) { onMessageClick() }
        // Accept returns the same document whose statement was shown, so the caller receives
        // exactly what the user saw.
        primaryButton(R.string.consent_improvement_popover_cta1) { onAccept(consentDocument) }
        secondaryButton(R.string.consent_improvement_popover_cta2) { onCancel() }
        // Dismissing without a button, such as by back press or outside tap, reports the same
        // cancel as the secondary button.
        onCancel { onCancel() }
    }.showIn(this)
}
