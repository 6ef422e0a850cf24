/*
 * Resolves twenty-seven dependencies and builds a CgmGroundControl from them through
 * CgmControlIntegrationModule.Companion. A caller obtains an instance with create, passing one
 * Provider per dependency in a fixed order, and the private constructor stores each one in a final
 * field. On get() every stored Provider is asked for its value, the value is cast to the type the
 * companion expects, and all of them go to the static providesCgmGroundControl, which delegates to
 * the companion and rejects a null result. The static method can also be called directly with
 * ready instances, bypassing the Provider fields.
 */
package com.meldalio.logbook.product.di.integration;

import android.content.Context;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.cgm.common.cgm.CgmIntegration;
import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector;
import com.meldalio.cgm.common.connector.pattern.api.PatternConnector;
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.cgm.common.dnd.store.DndWarningStore;
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;
import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider;
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider;
import com.meldalio.cgm.common.service.measurement.CalibrationDao;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.eventlog.AndroidEventLog;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner;
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.securestorage.SecureStorageRepository;
import com.meldalio.time.format.api.TimeFormatter;
import com.meldalio.ui.components.cards.manager.CardManager;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a CgmGroundControl from 27 Provider fields by handing them to
 * CgmControlIntegrationModule.Companion. This class keeps no built instance. Every get() call
 * reads each field again and calls the companion again, so whether one instance is shared is
 * decided outside this class.
 */
public final class CgmControlIntegrationModule_Companion_ProvidesCgmGroundControlFactory implements Factory {
    /**
     * Fields are listed by name, not in constructor order. Only the assignments in the constructor
     * and the reads in get() tie each field to its parameter position, so a rename must keep both
     * in step.
     */
    private final Provider androidEventLogProvider;
    private final Provider appActivationObserverProvider;
    private final Provider appBuildConfigProvider;
    private final Provider bluetoothAdapterProvider;
    private final Provider calibrationDaoProvider;
    private final Provider cardManagerProvider;
    private final Provider cgmGroundControlEnabledProvider;
    private final Provider cgmMeasurementDataStoreProvider;
    /**
     * cgmPendingIntentProvider yields the value that get() casts to ExternalCgmIntentProvider, the
     * eighth argument of providesCgmGroundControl. Its name does not match that type, so trace it
     * by position rather than by name.
     */
    private final Provider cgmPendingIntentProvider;
    private final Provider cgmSettingsProvider;
    private final Provider connectivityStateProvider;
    /**
     * The Android Context this yields goes straight to the companion; nothing in this class
     * decides which kind of Context it is.
     */
    private final Provider contextProvider;
    private final Provider dndWarningStoreProvider;
    private final Provider enabledFeatureStoreProvider;
    private final Provider foregroundRunnerProvider;
    private final Provider graphMarkersDataStoreProvider;
    /**
     * integrationsProvider supplies the Set of CgmIntegration that becomes the first argument.
     * get() casts it to the raw type Set, so only the Set itself is checked; an element of another
     * type passes the cast and fails only later, when it is read as a CgmIntegration.
     */
    private final Provider integrationsProvider;
    private final Provider logEntryAdapterWrapperFactoryProvider;
    private final Provider logEntryDataStoreProvider;
    /**
     * Several fields end in Provider while the value they yield is itself a type named with
     * Provider, as here, where get() casts the result to MdiamCertificateProvider; the same holds
     * for resourceProvider, cgmSettingsProvider, connectivityStateProvider and
     * cgmGroundControlEnabledProvider. In each case the field is the Dagger Provider and the cast
     * result is the dependency.
     */
    private final Provider mdiamCertificateProvider;
    private final Provider nightLowConnectorProvider;
    private final Provider patternConnectorProvider;
    private final Provider pixelConverterProvider;
    private final Provider predictionConnectorProvider;
    private final Provider resourceProvider;
    private final Provider secureStorageRepositoryProvider;
    private final Provider timeFormatterProvider;

    /**
     * Every parameter has the same type, Provider, so passing two of them in swapped positions still
     * compiles. The mistake only shows in get(), as a ClassCastException at the first mismatched
     * cast.
     */
    private CgmControlIntegrationModule_Companion_ProvidesCgmGroundControlFactory(Provider integrationsProvider, Provider contextProvider, Provider bluetoothAdapterProvider, Provider resourceProvider, Provider secureStorageRepositoryProvider, Provider foregroundRunnerProvider, Provider cgmSettingsProvider, Provider cgmPendingIntentProvider, Provider appActivationObserverProvider, Provider predictionConnectorProvider, Provider nightLowConnectorProvider, Provider connectivityStateProvider, Provider logEntryDataStoreProvider, Provider cardManagerProvider, Provider cgmMeasurementDataStoreProvider, Provider timeFormatterProvider, Provider patternConnectorProvider, Provider graphMarkersDataStoreProvider, Provider calibrationDaoProvider, Provider androidEventLogProvider, Provider dndWarningStoreProvider, Provider pixelConverterProvider, Provider logEntryAdapterWrapperFactoryProvider, Provider cgmGroundControlEnabledProvider, Provider appBuildConfigProvider, Provider mdiamCertificateProvider, Provider enabledFeatureStoreProvider) {
        // Each assignment stores the Provider itself, not a value, so no dependency is requested
        // until get() runs and constructing this object asks none of the 27 providers for
        // anything.
        this.integrationsProvider = integrationsProvider;
        this.contextProvider = contextProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.resourceProvider = resourceProvider;
        this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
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
        this.graphMarkersDataStoreProvider = graphMarkersDataStoreProvider;
        this.calibrationDaoProvider = calibrationDaoProvider;
        this.androidEventLogProvider = androidEventLogProvider;
        this.dndWarningStoreProvider = dndWarningStoreProvider;
        this.pixelConverterProvider = pixelConverterProvider;
        this.logEntryAdapterWrapperFactoryProvider = logEntryAdapterWrapperFactoryProvider;
        this.cgmGroundControlEnabledProvider = cgmGroundControlEnabledProvider;
        this.appBuildConfigProvider = appBuildConfigProvider;
        this.mdiamCertificateProvider = mdiamCertificateProvider;
        // After this last assignment every field is final and set, so the Provider references
        // cannot change afterwards and concurrent get() calls read the same 27 Providers.
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    }

    /**
     * create is the only way to obtain an instance from outside, because the constructor is
     * private. It forwards its 27 arguments unchanged and in the same order, starting with
     * integrations and ending with the enabled-feature store, and that order is the contract
     * callers must follow.
     */
    public static CgmControlIntegrationModule_Companion_ProvidesCgmGroundControlFactory create(Provider integrationsProvider, Provider contextProvider, Provider bluetoothAdapterProvider, Provider resourceProvider, Provider secureStorageRepositoryProvider, Provider foregroundRunnerProvider, Provider cgmSettingsProvider, Provider cgmPendingIntentProvider, Provider appActivationObserverProvider, Provider predictionConnectorProvider, Provider nightLowConnectorProvider, Provider connectivityStateProvider, Provider logEntryDataStoreProvider, Provider cardManagerProvider, Provider cgmMeasurementDataStoreProvider, Provider timeFormatterProvider, Provider patternConnectorProvider, Provider graphMarkersDataStoreProvider, Provider calibrationDaoProvider, Provider androidEventLogProvider, Provider dndWarningStoreProvider, Provider pixelConverterProvider, Provider logEntryAdapterWrapperFactoryProvider, Provider cgmGroundControlEnabledProvider, Provider appBuildConfigProvider, Provider mdiamCertificateProvider, Provider enabledFeatureStoreProvider) {
        return new CgmControlIntegrationModule_Companion_ProvidesCgmGroundControlFactory(integrationsProvider, contextProvider, bluetoothAdapterProvider, resourceProvider, secureStorageRepositoryProvider, foregroundRunnerProvider, cgmSettingsProvider, cgmPendingIntentProvider, appActivationObserverProvider, predictionConnectorProvider, nightLowConnectorProvider, connectivityStateProvider, logEntryDataStoreProvider, cardManagerProvider, cgmMeasurementDataStoreProvider, timeFormatterProvider, patternConnectorProvider, graphMarkersDataStoreProvider, calibrationDaoProvider, androidEventLogProvider, dndWarningStoreProvider, pixelConverterProvider, logEntryAdapterWrapperFactoryProvider, cgmGroundControlEnabledProvider, appBuildConfigProvider, mdiamCertificateProvider, enabledFeatureStoreProvider);
    }

    /**
     * Static entry point that takes already resolved dependencies, so a caller holding the
     * instances can build a CgmGroundControl without any Provider. The parameter order equals the
     * order in create, with each Provider replaced by the value type it yields.
     */
    public static CgmGroundControl providesCgmGroundControl(Set<CgmIntegration> set, Context context, BluetoothAdapter bluetoothAdapter, ResourceProvider resourceProvider, SecureStorageRepository secureStorageRepository, LogbookForegroundRunner logbookForegroundRunner, CgmSettingsProvider cgmSettingsProvider, ExternalCgmIntentProvider externalCgmIntentProvider, AppActivationObserver appActivationObserver, PredictionConnector predictionConnector, NightLowConnector nightLowConnector, ConnectivityStateProvider connectivityStateProvider, LogEntryDataStore logEntryDataStore, CardManager cardManager, CgmMeasurementDataStore cgmMeasurementDataStore, TimeFormatter timeFormatter, PatternConnector patternConnector, CgmGraphMarkersDataStore cgmGraphMarkersDataStore, CalibrationDao calibrationDao, AndroidEventLog androidEventLog, DndWarningStore dndWarningStore, PixelConverter pixelConverter, LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory, CgmGroundControlEnabledProvider cgmGroundControlEnabledProvider, AppBuildConfig appBuildConfig, MdiamCertificateProvider mdiamCertificateProvider, EnabledFeatureStore enabledFeatureStore) {
        // All construction logic sits in the companion, and this method adds only the null check
        // below, so any change to how CgmGroundControl is assembled belongs there.
        CgmGroundControl cgmGroundControl = CgmControlIntegrationModule.Companion.providesCgmGroundControl(set, context, bluetoothAdapter, resourceProvider, secureStorageRepository, logbookForegroundRunner, cgmSettingsProvider, externalCgmIntentProvider, appActivationObserver, predictionConnector, nightLowConnector, connectivityStateProvider, logEntryDataStore, cardManager, cgmMeasurementDataStore, timeFormatter, patternConnector, cgmGraphMarkersDataStore, calibrationDao, androidEventLog, dndWarningStore, pixelConverter, logEntryAdapterWrapperFactory, cgmGroundControlEnabledProvider, appBuildConfig, mdiamCertificateProvider, enabledFeatureStore);
        // The built object is passed to Preconditions.checkNotNullFromProvides before it is returned. The return value of j is not
        // used, so the caller always gets the exact object the companion produced.
        Preconditions.checkNotNullFromProvides(cgmGroundControl);
        // Reached only when the companion returned a non-null object. A null makes
        // checkNotNullFromProvides throw a NullPointerException, so get() never returns null.
        return cgmGroundControl;
    }

    /**
     * The return type narrows the raw Factory's Object result to CgmGroundControl, so callers
     * holding this concrete class need no cast.
     */
    @Override
    public CgmGroundControl get() {
        // Java evaluates these arguments left to right, so the providers are asked in constructor
        // order, integrations first and the enabled-feature store last. If one get() or cast
        // throws, the providers after it are not called and the companion is never reached. A
        // ClassCastException names its target type, which points to the argument whose Provider
        // was passed in the wrong position.
        return providesCgmGroundControl((Set) this.integrationsProvider.get(), (Context) this.contextProvider.get(), (BluetoothAdapter) this.bluetoothAdapterProvider.get(), (ResourceProvider) this.resourceProvider.get(), (SecureStorageRepository) this.secureStorageRepositoryProvider.get(), (LogbookForegroundRunner) this.foregroundRunnerProvider.get(), (CgmSettingsProvider) this.cgmSettingsProvider.get(), (ExternalCgmIntentProvider) this.cgmPendingIntentProvider.get(), (AppActivationObserver) this.appActivationObserverProvider.get(), (PredictionConnector) this.predictionConnectorProvider.get(), (NightLowConnector) this.nightLowConnectorProvider.get(), (ConnectivityStateProvider) this.connectivityStateProvider.get(), (LogEntryDataStore) this.logEntryDataStoreProvider.get(), (CardManager) this.cardManagerProvider.get(), (CgmMeasurementDataStore) this.cgmMeasurementDataStoreProvider.get(), (TimeFormatter) this.timeFormatterProvider.get(), (PatternConnector) this.patternConnectorProvider.get(), (CgmGraphMarkersDataStore) this.graphMarkersDataStoreProvider.get(), (CalibrationDao) this.calibrationDaoProvider.get(), (AndroidEventLog) this.androidEventLogProvider.get(), (DndWarningStore) this.dndWarningStoreProvider.get(), (PixelConverter) this.pixelConverterProvider.get(), (LogEntryAdapterWrapperFactory) this.logEntryAdapterWrapperFactoryProvider.get(), (CgmGroundControlEnabledProvider) this.cgmGroundControlEnabledProvider.get(), (AppBuildConfig) this.appBuildConfigProvider.get(), (MdiamCertificateProvider) this.mdiamCertificateProvider.get(), (EnabledFeatureStore) this.enabledFeatureStoreProvider.get());
    }
}
