/*
 * Fills the dependency fields of a MessagingCard from nine javax.inject providers, acting as a
 * Dagger MembersInjector. The constructor or create() only stores the providers. Each
 * injectMembers call then asks every provider for one value and writes it into the card. The first
 * three values go through the SwipeableCard_MembersInjector and MSCard_MembersInjector helpers,
 * which accept a MessagingCard. The remaining six are assigned by the static setters at the end of
 * this class, and each of those setters can also be called alone to set a single field.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so one injector can serve many cards; whether those
 * cards share the same objects depends on how each Provider is bound.
 */
public final class MessagingCard_MembersInjector implements MembersInjector<MessagingCard> {
    /**
     * The first three providers feed fields that are written through SwipeableCard_MembersInjector
     * and MSCard_MembersInjector, not by a setter in this class.
     */
    private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<MSCardViewModel> msCardViewModelProvider;

    private final Provider<AnonymousImageLoader> imageLoaderProvider;

    private final Provider<ConnectivityStateProvider> connectivityStateProvider;

    private final Provider<InboundCoachService> coachServiceProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<SyncCoordinator> syncCoordinatorProvider;

    private final Provider<CoachStore> coachStoreProvider;

    /**
     * Takes the providers in the same order injectMembers uses them; no argument is checked, so a
     * null provider only fails with a NullPointerException when injectMembers later calls get() on
     * it.
     */
    public MessagingCard_MembersInjector(
            Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<MSCardViewModel> msCardViewModelProvider,
            Provider<AnonymousImageLoader> imageLoaderProvider,
            Provider<ConnectivityStateProvider> connectivityStateProvider,
            Provider<InboundCoachService> coachServiceProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<CoachStore> coachStoreProvider) {
        this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.msCardViewModelProvider = msCardViewModelProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.coachServiceProvider = coachServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.coachStoreProvider = coachStoreProvider;
    }

    /**
     * Same as calling the constructor. Every parameter has a distinct Provider type argument, so
     * passing them in the wrong order fails to compile rather than wiring a value into the wrong
     * field.
     */
    public static MembersInjector<MessagingCard> create(
            Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MSCardViewModel> msCardViewModelProvider, Provider<AnonymousImageLoader> imageLoaderProvider, Provider<ConnectivityStateProvider> connectivityStateProvider, Provider<InboundCoachService> coachServiceProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<SyncCoordinator> syncCoordinatorProvider, Provider<CoachStore> coachStoreProvider) {
        return new MessagingCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, imageLoaderProvider, connectivityStateProvider, coachServiceProvider, dispatcherProvider, syncCoordinatorProvider, coachStoreProvider);
    }

    /**
     * Calls get() on each provider exactly once per call, in the order written, and stores
     * whatever comes back, including null, without any check.
     */
    @Override
    public void injectMembers(MessagingCard instance) {
        // These assignments to fields reached through the other injectors come first. Each step
        // only writes a field, so reordering the steps would change only the order in which the
        // providers are asked for values.
        SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
        SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
        // From here on the fields are MessagingCard's own and are written by the static setters
        // below.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectConnectivityStateProvider(instance, connectivityStateProvider.get());
        injectCoachService(instance, coachServiceProvider.get());
        injectDispatcherProvider(instance, dispatcherProvider.get());
        injectSyncCoordinator(instance, syncCoordinatorProvider.get());
        injectCoachStore(instance, coachStoreProvider.get());
    }

    /**
     * Like the five setters after it, this assigns the card's field directly, so that field must
     * not be private; a null instance throws NullPointerException, and a null value is stored as
     * is.
     */
    public static void injectImageLoader(MessagingCard instance, AnonymousImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectConnectivityStateProvider(MessagingCard instance,
            ConnectivityStateProvider connectivityStateProvider) {
        instance.connectivityStateProvider = connectivityStateProvider;
    }

    public static void injectCoachService(MessagingCard instance, InboundCoachService coachService) {
        instance.coachService = coachService;
    }

    public static void injectDispatcherProvider(MessagingCard instance,
            DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    public static void injectSyncCoordinator(MessagingCard instance, SyncCoordinator syncCoordinator) {
        instance.syncCoordinator = syncCoordinator;
    }

    public static void injectCoachStore(MessagingCard instance, CoachStore coachStore) {
        instance.coachStore = coachStore;
    }
}
