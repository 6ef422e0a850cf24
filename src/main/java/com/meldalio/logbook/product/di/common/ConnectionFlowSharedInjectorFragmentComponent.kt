/*
 * Combines four injector interfaces into one fragment-scoped interface, so that a single component
 * instance can inject each of the shared connection-flow and consent views named here. Each inject
 * method is redeclared with override, which brings the matching inject signatures inherited from
 * the parent injectors together as members of this one type. Instances of this type are returned
 * by newFragmentComponent on ConnectionFlowCommonFeatureComponent, which takes a ViewModelModule
 * as input.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectionFlowSharedServiceInjector
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptView
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewView
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingView
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewV2
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupView
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsConnectionFlowInjector
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsView

/**
 * In Dagger, a scope annotation on a component means bindings marked with the same scope are
 * created once per component instance, so views injected through one instance share those objects
 * instead of getting fresh ones.
 */
@FragmentScope
interface ConnectionFlowSharedInjectorFragmentComponent :
    ConnectionFlowSharedInjector,
    ConnectionFlowSharedDeviceInjector,
    ConnectionFlowSharedServiceInjector,
    ConsentsConnectionFlowInjector {

    override fun inject(view: DisconnectServicePromptView)

    override fun inject(view: ServiceOverviewView)

    override fun inject(view: LeBondingView)

    override fun inject(view: BulletListView)

    override fun inject(view: ConfigurationView)

    override fun inject(view: DeviceModelSelectionView)

    override fun inject(view: DisconnectDevicePromptView)

    override fun inject(view: DeviceOverviewView)

    override fun inject(view: DeviceOverviewViewV2)

    override fun inject(view: DefaultScanSetupView)

    override fun inject(view: ScanView)

    override fun inject(view: InfoViewV2)

    /**
     * ConsentsView comes from a consent package rather than the connection-flow shared packages,
     * so this component also has to satisfy ConsentsConnectionFlowInjector.
     */
    override fun inject(view: ConsentsView)
}
