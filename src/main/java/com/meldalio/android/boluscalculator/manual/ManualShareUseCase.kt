/*
 * Groups the manual actions. Show opens the manual and returns a Result instead of throwing, while
 * NoPdfDetected and IoError each build an alert with a title, a message and an OK button from
 * string resources.
 */
package com.meldalio.android.boluscalculator.manual

import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

interface ManualShareUseCase {

    class Show(
        private val manualShare: BolusCalculatorManualShare
    ) {
        /**
         * Exceptions from show come back as a failed Result, so the caller checks whether it holds
         * MissingManualRendererException or ManualIoException.
         */
        suspend operator fun invoke() = runCatching { manualShare.show() }
    }

    class NoPdfDetected {
        operator fun invoke() = buildAlertDialog {
            title(R.string.msbc_bolusCalculatorNoPDFAppTitle)
            message(R.string.msbc_bolusCalculatorNoPDFMessage)
            primaryButton(android.R.string.ok)
        }
    }

    class IoError {
        operator fun invoke() = buildAlertDialog {
            title(R.string.msbc_bolusCalculatorIOErrorTitle)
            message(R.string.msbc_bolusCalculatorIOErrorMessage)
            primaryButton(android.R.string.ok)
        }
    }
}
