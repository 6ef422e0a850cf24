/*
 * Builds a CgmGroundControl from twenty dependencies, among them the app Context, Bluetooth
 * adapter, secure storage, confidence integration, prediction, night-low and pattern connectors,
 * data stores, a card manager, a time formatter, the calibration DAO and an event log. The
 * dependencies are read from a_2 sources with get(). get() reads all twenty and hands them to the
 * static providesCgmGroundControl. That method delegates to the module companion, passes the
 * result to f_2.c, then returns it. Three of the input types, CalibrationDao, NightLowConnector
 * and CgmGraphMarkersDataStore, are the outputs of the other factories in this package. How they
 * are wired together is set by the graph that creates this factory.
 */
package com.meldalio.logbook.product.di.integration;

import dagger.internal.Factory;

import android.content.Context;
import android.support.wearable.complications.f_2;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration;
import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector;
import com.meldalio.cgm.common.connector.pattern.api.PatternConnector;
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.cgm.common.datastore.CgmMeasurementDataStore;
import com.meldalio.cgm.common.datastore.LogEntryDataStore;
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider;
import com.meldalio.cgm.common.service.measurement.CalibrationDao;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.eventlog.AndroidEventLog;
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.securestorage.SecureStorageRepository;
import com.meldalio.time.format.api.TimeFormatter;
import com.meldalio.ui.components.cards.manager.CardManager;

import da.a_2;

public final class CgmConfidenceIntegrationModule_Companion_ProvidesCgmGroundControlFactory implements Factory<CgmGroundControl> {
    /**
     * Fields are declared in alphabetical order by name, which differs from the constructor and
     * argument order; match a field to its slot by type, not by position.
     */
    private final a_2<AndroidEventLog> androidEventLogProvider;
    private final a_2<AppActivationObserver> appActivationObserverProvider;
    private final a_2<BluetoothAdapter> bluetoothAdapterProvider;
    private final a_2<CalibrationDao> calibrationDaoProvider;
    private final a_2<CardManager> cardManagerProvider;
    private final a_2<CgmGraphMarkersDataStore> cgmGraphMarkersDataStoreProvider;
    private final a_2<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider;
    /**
     * Holds the ExternalCgmIntentProvider source, the eighth argument of providesCgmGroundControl.
     */
    private final a_2<ExternalCgmIntentProvider> cgmPendingIntentProvider;
    private final a_2<CgmSettingsProvider> cgmSettingsProvider;
    private final a_2<ConfidenceIntegration> confidenceIntegrationProvider;
    /**
     * Context source, read first in get() and passed as the first argument.
     */
    private final a_2<Context> contextProvider;
    private final a_2<ConnectivityStateProvider> connectivityStateProvider;
    private final a_2<LogbookForegroundRunner> foregroundRunnerProvider;
    private final a_2<LogEntryDataStore> logEntryDataStoreProvider;
    private final a_2<NightLowConnector> nightLowConnectorProvider;
    private final a_2<PatternConnector> patternConnectorProvider;
    private final a_2<PredictionConnector> predictionConnectorProvider;
    private final a_2<ResourceProvider> resourceProvider;
    private final a_2<SecureStorageRepository> secureStorageRepositoryProvider;
    private final a_2<TimeFormatter> timeFormatterProvider;

    /**
     * Parameters follow the companion method's argument order, Context first and AndroidEventLog
     * last. graphMarkersDataStoreProvider is stored in cgmGraphMarkersDataStoreProvider.
     */
    public CgmConfidenceIntegrationModule_Companion_ProvidesCgmGroundControlFactory(a_2<Context> contextProvider, a_2<BluetoothAdapter> bluetoothAdapterProvider, a_2<ResourceProvider> resourceProvider, a_2<SecureStorageRepository> secureStorageRepositoryProvider, a_2<ConfidenceIntegration> confidenceIntegrationProvider, a_2<LogbookForegroundRunner> foregroundRunnerProvider, a_2<CgmSettingsProvider> cgmSettingsProvider, a_2<ExternalCgmIntentProvider> cgmPendingIntentProvider, a_2<AppActivationObserver> appActivationObserverProvider, a_2<PredictionConnector> predictionConnectorProvider, a_2<NightLowConnector> nightLowConnectorProvider, a_2<ConnectivityStateProvider> connectivityStateProvider, a_2<LogEntryDataStore> logEntryDataStoreProvider, a_2<CardManager> cardManagerProvider, a_2<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider, a_2<TimeFormatter> timeFormatterProvider, a_2<PatternConnector> patternConnectorProvider, a_2<CgmGraphMarkersDataStore> graphMarkersDataStoreProvider, a_2<CalibrationDao> calibrationDaoProvider, a_2<AndroidEventLog> androidEventLogProvider) {
        this.contextProvider = contextProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.resourceProvider = resourceProvider;
        this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
        this.confidenceIntegrationProvider = confidenceIntegrationProvider;
        this.foregroundRunnerProvider = foregroundRunnerProvider;
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.cgmPendingIntentProvider = cgmPendingIntentProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.predictionConnectorProvider = predictionConnectorProvider;
        this.nightLowConnectorProvider = nightLowConnectorProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.logEntryDataStoreProvider = logEntryDataStoreProvider;
        this.cardManagerProvider = cardManagerProvider;
        this.cgmMeasurementDataStoreProvider = cgmMeasurementDataStoreProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.patternConnectorProvider = patternConnectorProvider;
        // Parameter and field names differ here; this line is where the graph-markers source is
        // tied to its field.
        this.cgmGraphMarkersDataStoreProvider = graphMarkersDataStoreProvider;
        this.calibrationDaoProvider = calibrationDaoProvider;
        this.androidEventLogProvider = androidEventLogProvider;
    }

    /**
     * Takes the same twenty sources, in the same order as the constructor, and only stores them in
     * a new factory.
     */
    public static CgmConfidenceIntegrationModule_Companion_ProvidesCgmGroundControlFactory create(a_2<Context> contextProvider, a_2<BluetoothAdapter> bluetoothAdapterProvider, a_2<ResourceProvider> resourceProvider, a_2<SecureStorageRepository> secureStorageRepositoryProvider, a_2<ConfidenceIntegration> confidenceIntegrationProvider, a_2<LogbookForegroundRunner> foregroundRunnerProvider, a_2<CgmSettingsProvider> cgmSettingsProvider, a_2<ExternalCgmIntentProvider> cgmPendingIntentProvider, a_2<AppActivationObserver> appActivationObserverProvider, a_2<PredictionConnector> predictionConnectorProvider, a_2<NightLowConnector> nightLowConnectorProvider, a_2<ConnectivityStateProvider> connectivityStateProvider, a_2<LogEntryDataStore> logEntryDataStoreProvider, a_2<CardManager> cardManagerProvider, a_2<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider, a_2<TimeFormatter> timeFormatterProvider, a_2<PatternConnector> patternConnectorProvider, a_2<CgmGraphMarkersDataStore> graphMarkersDataStoreProvider, a_2<CalibrationDao> calibrationDaoProvider, a_2<AndroidEventLog> androidEventLogProvider) {
        return new CgmConfidenceIntegrationModule_Companion_ProvidesCgmGroundControlFactory(contextProvider, bluetoothAdapterProvider, resourceProvider, secureStorageRepositoryProvider, confidenceIntegrationProvider, foregroundRunnerProvider, cgmSettingsProvider, cgmPendingIntentProvider, appActivationObserverProvider, predictionConnectorProvider, nightLowConnectorProvider, connectivityStateProvider, logEntryDataStoreProvider, cardManagerProvider, cgmMeasurementDataStoreProvider, timeFormatterProvider, patternConnectorProvider, graphMarkersDataStoreProvider, calibrationDaoProvider, androidEventLogProvider);
    }

    public static CgmGroundControl providesCgmGroundControl(Context context, BluetoothAdapter bluetoothAdapter, ResourceProvider resourceProvider, SecureStorageRepository secureStorageRepository, ConfidenceIntegration confidenceIntegration, LogbookForegroundRunner logbookForegroundRunner, CgmSettingsProvider cgmSettingsProvider, ExternalCgmIntentProvider externalCgmIntentProvider, AppActivationObserver appActivationObserver, PredictionConnector predictionConnector, NightLowConnector nightLowConnector, ConnectivityStateProvider connectivityStateProvider, LogEntryDataStore logEntryDataStore, CardManager cardManager, CgmMeasurementDataStore cgmMeasurementDataStore, TimeFormatter timeFormatter, PatternConnector patternConnector, CgmGraphMarkersDataStore cgmGraphMarkersDataStore, CalibrationDao calibrationDao, AndroidEventLog androidEventLog) {
        // All twenty parameter types differ, so misordered arguments fail to compile. For example,
        // swapping calibrationDao (nineteenth) and cgmGraphMarkersDataStore (eighteenth) would not
        // build.
        CgmGroundControl providesCgmGroundControl = CgmConfidenceIntegrationModule.Companion_2.providesCgmGroundControl(context, bluetoothAdapter, resourceProvider, secureStorageRepository, confidenceIntegration, logbookForegroundRunner, cgmSettingsProvider, externalCgmIntentProvider, appActivationObserver, predictionConnector, nightLowConnector, connectivityStateProvider, logEntryDataStore, cardManager, cgmMeasurementDataStore, timeFormatter, patternConnector, cgmGraphMarkersDataStore, calibrationDao, androidEventLog);
        // The same reference is returned after the f_2.c call.
        f_2.c(providesCgmGroundControl);
        return providesCgmGroundControl;
    }

    @Override
    public CgmGroundControl get() {
        // Makes twenty get() calls per invocation, one per source, in argument order from Context
        // to AndroidEventLog. Any side effects of those reads happen in that order on each call.
        return providesCgmGroundControl(this.contextProvider.get(), this.bluetoothAdapterProvider.get(), this.resourceProvider.get(), this.secureStorageRepositoryProvider.get(), this.confidenceIntegrationProvider.get(), this.foregroundRunnerProvider.get(), this.cgmSettingsProvider.get(), this.cgmPendingIntentProvider.get(), this.appActivationObserverProvider.get(), this.predictionConnectorProvider.get(), this.nightLowConnectorProvider.get(), this.connectivityStateProvider.get(), this.logEntryDataStoreProvider.get(), this.cardManagerProvider.get(), this.cgmMeasurementDataStoreProvider.get(), this.timeFormatterProvider.get(), this.patternConnectorProvider.get(), this.cgmGraphMarkersDataStoreProvider.get(), this.calibrationDaoProvider.get(), this.androidEventLogProvider.get());
    }
}
