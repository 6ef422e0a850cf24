/*
 * Contract for showing the device overview's dialogs; confirmations take the callbacks their
 * buttons run, and the replace alert needs a host fragment.
 */
package com.meldalio.cgm.feature.deviceoverview.internal

import androidx.fragment.app.Fragment
import com.meldalio.resources.tools.ResourceProvider

interface DeviceOverviewMessageViewProvider {

    fun showUnpairConfirmation(resourceProvider: ResourceProvider, onDismiss: () -> Unit, confirmAction: () -> Unit)
    fun showSensorNotExpiredConfirmation(fragment: Fragment, confirmAction: () -> Unit)
    fun showSensorUnpaired(resourceProvider: ResourceProvider)
}
