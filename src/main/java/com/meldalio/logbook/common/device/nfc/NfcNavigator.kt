/*
 * Navigation contract for enabling NFC, with prompt text, done and cancel callbacks and an
 * optional ignore-tags flag, plus the unexpected-scan dialog.
 */
package com.meldalio.logbook.common.device.nfc

import com.meldalio.architecture.navigation.Navigator

interface NfcNavigator {

    fun goToEnableNfc(
        navigator: Navigator,
        text: String,
        onDone: () -> Unit,
        onCancel: () -> Unit,
        ignoreNfcWhileActive: Boolean = false,
    )

    fun showUnexpectedScanDialog()

}
