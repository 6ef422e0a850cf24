package com.meldalio.logbook.common.connectionflow.shared.ui.info

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.device.nfc.NfcScanner

import javax.inject.Inject

class NfcInfoView : InfoViewV2() {

    internal companion object : Destination<Args> by Destination(NfcInfoView::class, false) {
        val ID = NfcInfoView::class.simpleName.toString()
    }

    @Inject
    lateinit var nfcScanner: NfcScanner

    /**
     * The cast assumes the injector found for this class under the default id is a
     * ConnectionFlowSharedDeviceInjector; otherwise it throws ClassCastException.
     */
    override fun inject() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConnectionFlowSharedDeviceInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ConnectionFlowSharedDeviceInjector
            ).inject(this)
    }

    /**
     * The user-scoped NfcScanner scans on its own while an activity of the app is resumed (it
     * follows the activity lifecycle), so this view starts and stops nothing.
     */
}
