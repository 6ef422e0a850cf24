/*
 * Handles NFC navigation. It opens the enable-NFC screen with its toolbar, back handling and
 * arguments built from the caller's callbacks. It also shows an unexpected-scan dialog over the
 * current fragment activity. Every back path on that screen runs the caller's onBackAction before
 * closing the location. The dialog is skipped while a fragment with its fixed tag already exists.
 */
package com.meldalio.logbook.feature.device.nfc.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.logbook.common.device.nfc.NfcNavigator
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.goTo
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.getCurrentFragmentActivity
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.device.nfc.views.EnableNfcView
import com.meldalio.logbook.feature.device.nfc.views.createUnexpectedNfcScanDialog
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class DefaultNfcNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
    private val resourceProvider: ResourceProvider,
    private val nfcScanner: NfcScanner,
) : NfcNavigator {

    override fun goToEnableNfc(
        navigator: Navigator,
        deviceName: String,
        onNfcEnabled: () -> Unit,
        onBackAction: () -> Unit,
        scanPairedDevices: Boolean,
    ) {
        // The lambda sets up the new location. Its last expression, the Args, is the lambda's
        // value, so any further setup step must come before it.
        navigator.goTo(EnableNfcView, nfcScanner, scanPairedDevices) { location ->

            // Runs the caller's back action and closes this location.
            fun backAction() {
                onBackAction()
                location.finishLocation()
            }

            location.setEnterAnimation(Animation.FORWARD)
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.enableNfcShort,
                        navigationIcon = ToolbarData.NavigationIcon.Back()
                    ),
                    onToolbarNavigationIconClick = { backAction() },
                )
            )
            // System back and the toolbar icon share backAction, so both run onBackAction before
            // finishLocation.
            location.onBack {
                backAction()
            }
            // The third argument reuses the same navigator to open the system NFC settings.
            EnableNfcView.Args(
                deviceName,
                onNfcEnabled,
                { navigator.goTo(NfcSystemSettingsDestination) },
            )
        }
    }

    override fun showUnexpectedScanDialog() {
        val currentFragmentActivity = currentActivityProvider.getCurrentFragmentActivity()
        // Does nothing when no fragment activity is current, or when a fragment with this tag is
        // already present, so repeated unexpected scans do not stack dialogs.
        if (currentFragmentActivity != null &&
            currentFragmentActivity.supportFragmentManager
                .findFragmentByTag(UNEXPECTED_SCAN_DIALOG_TAG) == null
        ) {
            createUnexpectedNfcScanDialog(resourceProvider)
                .showIn(
                    parent = currentFragmentActivity,
                    tag = UNEXPECTED_SCAN_DIALOG_TAG,
                )
        }
    }

    companion object {
        /**
         * Used by both the lookup and showIn; changing only one of them would let duplicate
         * dialogs appear.
         */
        const val UNEXPECTED_SCAN_DIALOG_TAG = "UNEXPECTED_SCAN_DIALOG_TAG"
    }
}
