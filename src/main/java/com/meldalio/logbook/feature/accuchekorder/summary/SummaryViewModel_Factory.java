/*
 * Creates SummaryViewModel for Dagger from nine providers. They cover glucose-unit formatting, the
 * summary fragment's arguments, user country info, order sending, storing that a device was
 * ordered, sync coordination, the user profile, the user session and the view model scope. Two of
 * these, SendOrderUseCase and StoreDeviceOrderedInPreferencesUseCase, are types that the other
 * factories in this package construct. create only captures providers, get() resolves all nine and
 * calls the constructor, and newInstance accepts the resolved objects directly. The fields,
 * create, get() and newInstance all keep one fixed argument order.
 */
package com.meldalio.logbook.feature.accuchekorder.summary;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase;
import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
    private final Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> glucoseConcentrationUnitFormatterProvider;

    /**
     * Typed on SummaryFragment.Args, which ties this factory to the summary fragment's argument
     * class.
     */
    private final Provider<DestinationArgsProvider<SummaryFragment.Args>> destinationArgsProvider;

    private final Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider;

    /**
     * SendOrderUseCase takes its own GetUserCountryInfoUseCase and UserProfileStore in its
     * constructor, so the view model and the use case each receive an instance of those types.
     */
    private final Provider<SendOrderUseCase> sendOrderProvider;

    private final Provider<StoreDeviceOrderedInPreferencesUseCase> storeDeviceOrderedInPreferencesProvider;

    private final Provider<SyncCoordinator> syncCoordinatorProvider;

    private final Provider<UserProfileStore> userProfileStoreProvider;

    /**
     * This is a Provider<UserSessionProvider>. get() unwraps it once, so the view model receives
     * the UserSessionProvider itself, not a Dagger Provider.
     */
    private final Provider<UserSessionProvider> userSessionProvider;

    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Private, so callers go through create. Storing providers instead of values defers resolution
     * until get().
     */
    private SummaryViewModel_Factory(
            Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> glucoseConcentrationUnitFormatterProvider,
            Provider<DestinationArgsProvider<SummaryFragment.Args>> destinationArgsProvider,
            Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider,
            Provider<SendOrderUseCase> sendOrderProvider,
            Provider<StoreDeviceOrderedInPreferencesUseCase> storeDeviceOrderedInPreferencesProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<UserProfileStore> userProfileStoreProvider,
            Provider<UserSessionProvider> userSessionProvider,
            Provider<ViewModelScope> viewModelScopeProvider) {
        this.glucoseConcentrationUnitFormatterProvider = glucoseConcentrationUnitFormatterProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.getUserCountryInfoProvider = getUserCountryInfoProvider;
        this.sendOrderProvider = sendOrderProvider;
        this.storeDeviceOrderedInPreferencesProvider = storeDeviceOrderedInPreferencesProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.userSessionProvider = userSessionProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public SummaryViewModel get() {
        // Resolves all nine providers in the listed order on every call and returns a new
        // SummaryViewModel each time. If any provider throws, no view model is created and the
        // exception reaches the caller.
        return new SummaryViewModel(glucoseConcentrationUnitFormatterProvider.get(), destinationArgsProvider.get(), getUserCountryInfoProvider.get(), sendOrderProvider.get(), storeDeviceOrderedInPreferencesProvider.get(), syncCoordinatorProvider.get(), userProfileStoreProvider.get(), userSessionProvider.get(), viewModelScopeProvider.get());
    }

    public static SummaryViewModel_Factory create(
            Provider<MeasurementUnitFormatter<GlucoseConcentrationUnit>> glucoseConcentrationUnitFormatterProvider,
            Provider<DestinationArgsProvider<SummaryFragment.Args>> destinationArgsProvider,
            Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider,
            Provider<SendOrderUseCase> sendOrderProvider,
            Provider<StoreDeviceOrderedInPreferencesUseCase> storeDeviceOrderedInPreferencesProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<UserProfileStore> userProfileStoreProvider,
            Provider<UserSessionProvider> userSessionProvider,
            Provider<ViewModelScope> viewModelScopeProvider) {
        return new SummaryViewModel_Factory(glucoseConcentrationUnitFormatterProvider, destinationArgsProvider, getUserCountryInfoProvider, sendOrderProvider, storeDeviceOrderedInPreferencesProvider, syncCoordinatorProvider, userProfileStoreProvider, userSessionProvider, viewModelScopeProvider);
    }

    /**
     * Takes the same nine arguments in the same order as get(). Here destinationArgsProvider is
     * the resolved DestinationArgsProvider, not a Dagger provider.
     */
    public static SummaryViewModel newInstance(
            MeasurementUnitFormatter<GlucoseConcentrationUnit> glucoseConcentrationUnitFormatter,
            DestinationArgsProvider<SummaryFragment.Args> destinationArgsProvider,
            GetUserCountryInfoUseCase getUserCountryInfoUseCase, SendOrderUseCase sendOrderUseCase,
            StoreDeviceOrderedInPreferencesUseCase storeDeviceOrderedInPreferencesUseCase,
            SyncCoordinator syncCoordinator, UserProfileStore userProfileStore,
            UserSessionProvider userSessionProvider, ViewModelScope viewModelScope) {
        return new SummaryViewModel(glucoseConcentrationUnitFormatter, destinationArgsProvider, getUserCountryInfoUseCase, sendOrderUseCase, storeDeviceOrderedInPreferencesUseCase, syncCoordinator, userProfileStore, userSessionProvider, viewModelScope);
    }
}
