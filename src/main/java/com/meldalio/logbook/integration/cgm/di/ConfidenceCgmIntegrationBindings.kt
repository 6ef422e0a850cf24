/*
 * Dagger module that supplies the CGM layer's collaborators and assembles them into one
 * CgmGroundControl. The settings provider, integration factory, Confidence integration and
 * pending-intent provider are singletons that feed providesCgmGroundControl, along with bindings
 * from other modules. The dark-mode function and the night low forecast connector return fixed
 * answers and are not scoped, so Dagger runs their provider methods again for each injection. The
 * Confidence integration is built from the injected LeScanner and is the only integration this
 * module adds to the builder.
 */
package com.meldalio.logbook.integration.cgm.di

import android.content.Context
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegrationFactory
import com.meldalio.cgm.common.connector.nightlowforecast.api.EnableNightLowForecastResponse
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastConnector
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastResponse
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider
import com.meldalio.cgm.common.nightlowforecast.NightHypoRiskLevel
import com.meldalio.cgm.common.nightlowforecast.NightHypoTiming
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastValue
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.cgm.product.cgm.CgmGroundControlBuilder
import com.meldalio.common.datastore.LogEntryDataStore
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner
import com.meldalio.logbook.integration.cgm.providers.DummyCgmSettingsProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.manager.CardManager
import dagger.Module
import dagger.Provides
import java.time.Instant
import java.time.LocalTime
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.functions.Function0

@Module
class ConfidenceCgmIntegrationBindings {

    @Provides
    @Singleton
    fun providesCgmSettingsProvider(): CgmSettingsProvider {
        // Returns a DummyCgmSettingsProvider, and @Singleton makes every consumer share that one
        // instance.
        return DummyCgmSettingsProvider()
    }

    @Provides
    @Singleton
    fun providesConfidenceIntegrationFactory(): ConfidenceIntegrationFactory {
        return ConfidenceIntegrationFactory()
    }

    @Provides
    @Singleton
    fun providesConfidenceIntegration(
        factory: ConfidenceIntegrationFactory,
        leScanner: LeScanner
    ): ConfidenceIntegration {
        // Depends on the factory provided above, so both the factory and the integration it
        // creates are held once per component.
        return factory.create(leScanner)
    }

    @Provides
    @Singleton
    fun provideCgmPendingIntentProvider(context: Context): ExternalCgmIntentProvider {
        // The pending intents are created against the injected Context; the request codes they use
        // are set in LogbookCgmPendingIntentProvider.
        return LogbookCgmPendingIntentProvider(context)
    }

    @Provides
    @Named("IsDarkMode")
    fun providesIsDarkMode(): Function0<Boolean> {
        return {
            false
        }
    }

    // Stub connector: enabling always succeeds and the forecast is always a normal risk level.
    @Provides
    fun provideNightLowForecastConnector(): NightLowForecastConnector {
        // Without @Singleton, Dagger builds a new anonymous connector each time one is injected.
        return object : NightLowForecastConnector {
            override suspend fun enable(time: LocalTime): EnableNightLowForecastResponse {
                return EnableNightLowForecastResponse.Success(true)
            }

            /**
             * lastPrediction is read from CurrentTime on every call, so it follows the clock, and
             * the cutoff argument is not used to build the value.
             */
            override suspend fun getNightLowForecast(cutoff: Instant): NightLowForecastResponse {
                return NightLowForecastResponse.Success(
                    NightLowForecastValue(
                        nightHypoRiskLevel = NightHypoRiskLevel.NORMAL,
                        nightHypoTiming = NightHypoTiming.DURING_NIGHT,
                        lastPrediction = CurrentTime.nowInstant
                    )
                )
            }
        }
    }

    @Provides
    @Singleton
    fun providesCgmGroundControl(
        context: Context,
        bluetoothAdapter: BluetoothAdapter,
        resourceProvider: ResourceProvider,
        secureStorageRepository: SecureStorageRepository,
        confidenceIntegration: ConfidenceIntegration,
        foregroundRunner: LogbookForegroundRunner,
        cgmSettingsProvider: CgmSettingsProvider,
        cgmPendingIntentProvider: ExternalCgmIntentProvider,
        appActivationObserver: AppActivationObserver,
        predictionConnector: PredictionConnector,
        @Named("IsDarkMode") isDarkMode: () -> Boolean,
        nightLowForecastConnector: NightLowForecastConnector,
        connectivityStateProvider: ConnectivityStateProvider,
        logEntryDataStore: LogEntryDataStore,
        cardManager: CardManager,
    ): CgmGroundControl {
        // The builder receives the shared dependencies as named arguments. add then registers the
        // Confidence integration, and build is called last to produce the CgmGroundControl that
        // this singleton provider holds.
        return CgmGroundControlBuilder(
            context = context,
            appActivationObserver = appActivationObserver,
            bluetoothAdapter = bluetoothAdapter,
            cgmSettingsProvider = cgmSettingsProvider,
            cgmPendingIntentProvider = cgmPendingIntentProvider,
            foregroundRunner = foregroundRunner,
            isDarkMode = isDarkMode,
            predictionConnector = predictionConnector,
            resourceProvider = resourceProvider,
            secureStorageRepository = secureStorageRepository,
            nightLowForecastConnector = nightLowForecastConnector,
            connectivityStateProvider = connectivityStateProvider,
            logEntryDataStore = logEntryDataStore,
            cardManager = cardManager,
        )
            .add(confidenceIntegration)
            .build()
    }
}
