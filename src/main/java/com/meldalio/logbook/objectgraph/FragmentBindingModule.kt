/*
 * Dagger Android module that generates an injector subcomponent for each listed fragment or view
 * class, so each can be injected through dagger.android. Each abstract method carries
 * ContributesAndroidInjector, and only its return type matters; the method itself is never called.
 * The list covers the data connections, photos and manual screens, the shared device and service
 * connection flow views, the Google Fit connection view and the two Insight code confirmation
 * views. A new flow view needs its own entry here to get an injector from this module.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.camera.PhotosFragment
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding.LeBondingView
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bulletlist.BulletListView
import com.meldalio.logbook.common.connectionflow.shared.device.ui.configuration.ConfigurationView
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect.DisconnectDevicePromptView
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview.DeviceOverviewView
import com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning.EnsureBtLocationView
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ScanView
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptView
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewView
import com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection.WebViewServiceConnectionView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.dataconnections.connectionslist.DataConnectionsFragment
import com.meldalio.logbook.feature.manual.ManualFragment
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppView
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump.InsightConfirmCodeOnPumpView
import com.meldalio.logbook.features.google.fit.connectionflow.GoogleFitConnectionView

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBindingModule {

    /**
     * The annotation lists no modules, so the generated subcomponent only sees bindings inherited
     * from its parent.
     */
    @ContributesAndroidInjector
    abstract fun dataConnectionsFragment(): DataConnectionsFragment

    @ContributesAndroidInjector
    abstract fun photosFragment(): PhotosFragment

    @ContributesAndroidInjector
    abstract fun manualFragment(): ManualFragment

    /* flows */
    @ContributesAndroidInjector
    abstract fun flowInfoView(): InfoView

    @ContributesAndroidInjector
    abstract fun flowScanView(): ScanView

    @ContributesAndroidInjector
    abstract fun flowEnsureBtLocationView(): EnsureBtLocationView

    @ContributesAndroidInjector
    abstract fun flowDeviceOverviewView(): DeviceOverviewView

    @ContributesAndroidInjector
    abstract fun flowConfigurationView(): ConfigurationView

    /**
     * The method name mentions ServiceInfo, but ServiceOverviewView is the type that gets the
     * injector, because only the return type decides.
     */
    @ContributesAndroidInjector
    abstract fun flowServiceInfoView(): ServiceOverviewView

    @ContributesAndroidInjector
    abstract fun flowLeBondingView(): LeBondingView

    @ContributesAndroidInjector
    abstract fun flowDisconnectDevicePromptView(): DisconnectDevicePromptView

    @ContributesAndroidInjector
    abstract fun flowDisconnectServicePromptView(): DisconnectServicePromptView

    @ContributesAndroidInjector
    abstract fun flowWebViewServiceConnectionView(): WebViewServiceConnectionView

    @ContributesAndroidInjector
    abstract fun flowBulletListView(): BulletListView

    /* google connection flow */
    @ContributesAndroidInjector
    abstract fun flowGoogleFitConnectionView(): GoogleFitConnectionView

    /* insight connection flow */
    @ContributesAndroidInjector
    abstract fun flowInsightConfirmCodeInAppView(): InsightConfirmCodeInAppView

    /**
     * Insight pairing confirms its code either in the app or on the pump, and each of the two
     * views needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun flowInsightConfirmCodeOnPumpView(): InsightConfirmCodeOnPumpView
}
