/*
 * Declares the app-wide object graph and how it is created. Its properties are entry points: app
 * code reads them to get the `AppService` set, the WorkManager configuration, the feature and
 * shared components, and single services. The nested builder is the only way in for objects the
 * graph cannot construct itself: the `Application`, a `Context`, the build config, the time
 * provider and the activation observer. Each of these must be handed over before `build()` creates
 * the graph.
 */
package com.meldalio.logbook.objectgraph

import android.app.Application
import android.content.Context
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.countly.CountlyTrackEngine
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsStoreLogEngine
import com.meldalio.logbook.product.di.LogbookProductComponent
import com.meldalio.logbook.product.di.common.ExpandedDarkModeComponent
import com.meldalio.logbook.product.di.common.WebCommonComponent
import com.meldalio.logbook.product.di.dagger.modules.WebComponent
import com.meldalio.logbook.product.di.feature.AccuChekAccountFeatureComponent
import com.meldalio.logbook.product.di.feature.BleLearnMoreFeatureComponent
import com.meldalio.logbook.product.di.feature.CameraFeatureComponent
import com.meldalio.logbook.product.di.feature.DawnSwitchFeatureComponent
import com.meldalio.logbook.product.di.feature.ForceLoginFeatureComponent
import com.meldalio.logbook.product.di.feature.ForceUpdateFeatureComponent
import com.meldalio.logbook.product.di.feature.InstallationFailedFeatureComponent
import com.meldalio.logbook.product.di.feature.InsulinSplitFeatureComponent
import com.meldalio.logbook.product.di.feature.IntroFeatureComponent
import com.meldalio.logbook.product.di.integration.NotificationCommonComponent
import com.meldalio.time.core.CurrentTimeProvider
import dagger.BindsInstance
import dagger.Component
import androidx.work.Configuration as WorkManagerConfiguration

interface AppComponent {
    val appServices: Set<@JvmSuppressWildcards AppService>
    val workerConfiguration: WorkManagerConfiguration
    val logbookProductComponent: LogbookProductComponent
    val introFeatureComponent: IntroFeatureComponent
    val forceUpdateFeatureComponent: ForceUpdateFeatureComponent
    val forceLoginFeatureComponent: ForceLoginFeatureComponent
    val accuChekAccountFeatureComponent: AccuChekAccountFeatureComponent
    val cameraFeatureComponent: CameraFeatureComponent
    val dawnSwitchFeatureComponent: DawnSwitchFeatureComponent
    val insulinSplitFeatureComponent: InsulinSplitFeatureComponent
    val installationFailedFeatureComponent: InstallationFailedFeatureComponent
    val bleLearnMoreFeatureComponent: BleLearnMoreFeatureComponent
    val webCommonComponent: WebCommonComponent
    val webComponent: WebComponent
    val notificationCommonComponent: NotificationCommonComponent
    val darkModeComponent: ExpandedDarkModeComponent
    val monitoringLogsStoreLogEngine: MonitoringLogsStoreLogEngine
    val countlyTrackEngine: CountlyTrackEngine
    val forceLtrEnglishIfNeeded: ForceLtrEnglishIfNeededUseCase
    val userComponentSwitchingAppService: UserComponentSwitchingAppService
    val enabledFeatureProvider: EnabledFeatureProvider

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        @BindsInstance
        fun application(application: Application): Builder

        /**
         * `Context` is bound apart from `Application`. Graph bindings that ask for `Context` get
         * exactly the object passed here, which need not be the same instance as the one given to
         * `application()`.
         */
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun appBuildConfig(buildConfig: AppBuildConfig): Builder

        @BindsInstance
        fun currentTimeProvider(currentTimeProvider: CurrentTimeProvider): Builder

        @BindsInstance
        fun appActivationObserver(appActivationObserver: AppActivationObserver): Builder
    }
}
