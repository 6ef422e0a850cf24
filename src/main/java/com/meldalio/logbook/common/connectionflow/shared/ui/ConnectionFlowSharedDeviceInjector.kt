/*
 * Declares one inject overload for each view type of the shared device connection flow. These
 * cover scanning, pre-scan setup, bonding, model selection, device overview, disconnect prompts
 * and info screens. Each overload takes a concrete view, so a component that implements this
 * interface can supply that view's dependencies. The interface holds no state and needs no call
 * order.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui

import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewV2
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2

interface ConnectionFlowSharedDeviceInjector {
    fun inject(fragment: DisconnectDevicePromptView)
    fun inject(fragment: DeviceOverviewView)
    fun inject(fragment: DeviceOverviewViewV2)
    fun inject(fragment: LeBondingView)
    fun inject(fragment: DeviceModelSelectionView)
    fun inject(fragment: ScanView)
    fun inject(fragment: DefaultScanSetupView)
    fun inject(fragment: InfoViewV2)
    /**
     * Two views named EnsureBtLocationView live in different packages, so both overloads spell out
     * the full package name to keep their signatures distinct.
     */
    fun inject(fragment: com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationView)
    fun inject(fragment: com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning.EnsureBtLocationView)
    fun inject(fragment: com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.PreApi31ScanSetupView)
    fun inject(fragment: com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptViewV2)
    fun inject(fragment: com.meldalio.logbook.common.connectionflow.shared.ui.info.NfcInfoView)
}
