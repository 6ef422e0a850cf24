/*
 * Dagger factory that assembles a PenUiCoordinator from thirteen dependencies. They are a device
 * store, log entry and data point cluster repositories, two source type helpers, four message or
 * error screen destinations, the main navigator, a screen resource provider, an NFC scanner and an
 * IO coroutine scope. create takes the providers in constructor order and keeps them. get queries
 * all of them and hands the results to newInstance, which calls the PenUiCoordinator constructor
 * in the same order. newInstance can also be called directly with ready values when no providers
 * are at hand.
 */
package com.meldalio.logbook.integration.pen.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorCoordinator;
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorCoordinatorArgs;
import com.meldalio.logbook.feature.pen.lillytsb.ui.navigation.LillyTsbMessageCoordinator;
import com.meldalio.logbook.feature.pen.lillytsb.ui.navigation.LillyTsbMessageCoordinatorArgs;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexMessageCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexMessageCoordinatorArgs;
import com.meldalio.logbook.feature.pen.virtual.ui.navigation.VirtualRickyPenCapMessageCoordinator;
import com.meldalio.logbook.feature.pen.virtual.ui.navigation.VirtualRickyPenCapMessageCoordinatorArgs;
import com.meldalio.logbook.integration.pen.PenScreenResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenUiCoordinator_Factory implements Factory {
    /**
     * Fields are declared in an order unrelated to the parameter order, so use the constructor,
     * not this list, to find a value's position.
     */
    private final Provider dataPointClusterRepoProvider;
    private final Provider deviceStoreProvider;
    /**
     * Despite its name, this supplies a CoordinatorDestination, which is passed on as the
     * doseMemoryErrorDestination argument of newInstance.
     */
    private final Provider doseMemoryErrorCoordinatorProvider;
    private final Provider ioCoroutineScopeProvider;
    /**
     * The four destination providers, for lillyTsb, ralneNex, rickyPen and doseMemoryError in that
     * order, fill parameters six to nine in create, the constructor, get and newInstance.
     */
    private final Provider lillyTsbDestinationProvider;
    private final Provider logEntryRepoProvider;
    private final Provider mainNavigatorProvider;
    private final Provider ralneNexDestinationProvider;
    private final Provider nfcScannerProvider;
    private final Provider penScreenResourceProvider;
    private final Provider rickyPenDestinationProvider;
    private final Provider sourceTypeConverterProvider;
    private final Provider sourceTypeDeviceModelIdMapperProvider;

    /**
     * Parameter order here differs from the field declaration order and must match newInstance and
     * the PenUiCoordinator constructor. All parameters share the type Provider, so swapping two still
     * compiles. Swapping two of the four destination providers is not caught by the casts in
     * get(), because the CoordinatorDestination generics are not checked at run time. It would
     * hand the coordinator a destination for the wrong message screen.
     */
    private PenUiCoordinator_Factory(Provider deviceStoreProvider, Provider logEntryRepoProvider, Provider sourceTypeConverterProvider, Provider dataPointClusterRepoProvider, Provider sourceTypeDeviceModelIdMapperProvider, Provider lillyTsbDestinationProvider, Provider ralneNexDestinationProvider, Provider rickyPenDestinationProvider, Provider doseMemoryErrorCoordinatorProvider, Provider mainNavigatorProvider, Provider penScreenResourceProvider, Provider nfcScannerProvider, Provider ioCoroutineScopeProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.logEntryRepoProvider = logEntryRepoProvider;
        this.sourceTypeConverterProvider = sourceTypeConverterProvider;
        this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
        this.sourceTypeDeviceModelIdMapperProvider = sourceTypeDeviceModelIdMapperProvider;
        this.lillyTsbDestinationProvider = lillyTsbDestinationProvider;
        this.ralneNexDestinationProvider = ralneNexDestinationProvider;
        this.rickyPenDestinationProvider = rickyPenDestinationProvider;
        this.doseMemoryErrorCoordinatorProvider = doseMemoryErrorCoordinatorProvider;
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.penScreenResourceProvider = penScreenResourceProvider;
        this.nfcScannerProvider = nfcScannerProvider;
        this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    }

    @Override
    public PenUiCoordinator get() {
        // Java evaluates arguments left to right, so the providers are queried in parameter order,
        // deviceStore first and ioCoroutineScope last. If one throws, the later providers are not
        // queried and no coordinator is built. Every call queries all thirteen and returns a new
        // PenUiCoordinator.
        return newInstance((DeviceStore) this.deviceStoreProvider.get(), (LogEntryRepo) this.logEntryRepoProvider.get(), (SourceTypeConverter) this.sourceTypeConverterProvider.get(), (DataPointClusterRepo) this.dataPointClusterRepoProvider.get(), (SourceTypeDeviceModelIdMapper) this.sourceTypeDeviceModelIdMapperProvider.get(), (CoordinatorDestination) this.lillyTsbDestinationProvider.get(), (CoordinatorDestination) this.ralneNexDestinationProvider.get(), (CoordinatorDestination) this.rickyPenDestinationProvider.get(), (CoordinatorDestination) this.doseMemoryErrorCoordinatorProvider.get(), (MainNavigator) this.mainNavigatorProvider.get(), (PenScreenResourceProvider) this.penScreenResourceProvider.get(), (NfcScanner) this.nfcScannerProvider.get(), (IoCoroutineScope) this.ioCoroutineScopeProvider.get());
    }

    /**
     * Public way to build the factory. Its thirteen parameters go to the private constructor in
     * the same order, so callers must supply them in that order too.
     */
    public static PenUiCoordinator_Factory create(Provider deviceStoreProvider, Provider logEntryRepoProvider, Provider sourceTypeConverterProvider, Provider dataPointClusterRepoProvider, Provider sourceTypeDeviceModelIdMapperProvider, Provider lillyTsbDestinationProvider, Provider ralneNexDestinationProvider, Provider rickyPenDestinationProvider, Provider doseMemoryErrorCoordinatorProvider, Provider mainNavigatorProvider, Provider penScreenResourceProvider, Provider nfcScannerProvider, Provider ioCoroutineScopeProvider) {
        return new PenUiCoordinator_Factory(deviceStoreProvider, logEntryRepoProvider, sourceTypeConverterProvider, dataPointClusterRepoProvider, sourceTypeDeviceModelIdMapperProvider, lillyTsbDestinationProvider, ralneNexDestinationProvider, rickyPenDestinationProvider, doseMemoryErrorCoordinatorProvider, mainNavigatorProvider, penScreenResourceProvider, nfcScannerProvider, ioCoroutineScopeProvider);
    }

    /**
     * The four destination parameters carry their generic types here, but get passes raw
     * CoordinatorDestination values. Type checking of those four therefore applies only to direct
     * callers of this method.
     */
    public static PenUiCoordinator newInstance(DeviceStore deviceStore, LogEntryRepo logEntryRepo, SourceTypeConverter sourceTypeConverter, DataPointClusterRepo dataPointClusterRepo, SourceTypeDeviceModelIdMapper sourceTypeDeviceModelIdMapper, CoordinatorDestination<LillyTsbMessageCoordinator, LillyTsbMessageCoordinatorArgs> lillyTsbDestination, CoordinatorDestination<RalneNexMessageCoordinator, RalneNexMessageCoordinatorArgs> ralneNexDestination, CoordinatorDestination<VirtualRickyPenCapMessageCoordinator, VirtualRickyPenCapMessageCoordinatorArgs> rickyPenDestination, CoordinatorDestination<DoseMemoryErrorCoordinator, DoseMemoryErrorCoordinatorArgs> doseMemoryErrorDestination, MainNavigator mainNavigator, PenScreenResourceProvider penScreenResourceProvider, NfcScanner nfcScanner, IoCoroutineScope ioCoroutineScope) {
        // Passes every argument through unchanged in the order received, with no null checks of
        // its own.
        return new PenUiCoordinator(deviceStore, logEntryRepo, sourceTypeConverter, dataPointClusterRepo, sourceTypeDeviceModelIdMapper, lillyTsbDestination, ralneNexDestination, rickyPenDestination, doseMemoryErrorDestination, mainNavigator, penScreenResourceProvider, nfcScanner, ioCoroutineScope);
    }
}
