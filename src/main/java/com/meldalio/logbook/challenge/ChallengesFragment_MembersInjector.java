/*
 * Injects seven dependencies into a ChallengesFragment: a sync coordinator, the challenges store,
 * connectivity state, two use cases, the active-challenges count preference, and a
 * DestinationArgsProvider for ChallengesArgs. The providers are captured once at construction.
 * Each injectMembers call resolves every provider and writes the results straight into the
 * fragment's package-visible fields through the static inject methods. Those methods do nothing
 * beyond the assignment, so the order in injectMembers matters only when a provider fails partway
 * through.
 */
package com.meldalio.logbook.challenge;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.challenge.ChallengesStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.integration.navigation.legacy.ChallengesArgs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengesFragment_MembersInjector implements MembersInjector<ChallengesFragment> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ChallengesStore> challengesStoreProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * The fragment field this fills drops the UseCase suffix and is named
   * createChallengeConfigurationListItems.
   */
  private final Provider<CreateChallengeConfigurationListItemsUseCase> createChallengeConfigurationListItemsProvider;

  private final Provider<ActiveChallengesCountPreference> activeChallengesCountPreferenceProvider;

  private final Provider<CreateChallengeLinkUseCase> createChallengeLinkProvider;

  /**
   * The generic argument is part of the Dagger key, so the binding must be for
   * DestinationArgsProvider of ChallengesArgs exactly.
   */
  private final Provider<DestinationArgsProvider<ChallengesArgs>> destinationArgsProvider;

  /**
   * Nothing is resolved here; the providers are only kept until injectMembers runs.
   */
  public ChallengesFragment_MembersInjector(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ChallengesStore> challengesStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CreateChallengeConfigurationListItemsUseCase> createChallengeConfigurationListItemsProvider,
      Provider<ActiveChallengesCountPreference> activeChallengesCountPreferenceProvider,
      Provider<CreateChallengeLinkUseCase> createChallengeLinkProvider,
      Provider<DestinationArgsProvider<ChallengesArgs>> destinationArgsProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.challengesStoreProvider = challengesStoreProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.createChallengeConfigurationListItemsProvider = createChallengeConfigurationListItemsProvider;
    this.activeChallengesCountPreferenceProvider = activeChallengesCountPreferenceProvider;
    this.createChallengeLinkProvider = createChallengeLinkProvider;
    this.destinationArgsProvider = destinationArgsProvider;
  }

  /**
   * A static entry point equivalent to the constructor, taking its parameters in the same order as
   * the fields.
   */
  public static MembersInjector<ChallengesFragment> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ChallengesStore> challengesStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CreateChallengeConfigurationListItemsUseCase> createChallengeConfigurationListItemsProvider,
      Provider<ActiveChallengesCountPreference> activeChallengesCountPreferenceProvider,
      Provider<CreateChallengeLinkUseCase> createChallengeLinkProvider,
      Provider<DestinationArgsProvider<ChallengesArgs>> destinationArgsProvider) {
    return new ChallengesFragment_MembersInjector(syncCoordinatorProvider, challengesStoreProvider, connectivityStateProvider, createChallengeConfigurationListItemsProvider, activeChallengesCountPreferenceProvider, createChallengeLinkProvider, destinationArgsProvider);
  }

  /**
   * Call this on a fragment before the fragment reads any of these fields. Each provider is
   * resolved once per call. If one throws, the fields later in this sequence keep whatever values
   * they had before.
   */
  @Override
  public void injectMembers(ChallengesFragment instance) {
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectChallengesStore(instance, challengesStoreProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectCreateChallengeConfigurationListItems(instance, createChallengeConfigurationListItemsProvider.get());
    injectActiveChallengesCountPreference(instance, activeChallengesCountPreferenceProvider.get());
    injectCreateChallengeLink(instance, createChallengeLinkProvider.get());
    injectDestinationArgsProvider(instance, destinationArgsProvider.get());
  }

  public static void injectSyncCoordinator(ChallengesFragment instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectChallengesStore(ChallengesFragment instance,
      ChallengesStore challengesStore) {
    instance.challengesStore = challengesStore;
  }

  public static void injectConnectivityStateProvider(ChallengesFragment instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  /**
   * Overwrites any earlier value without checks, so passing null leaves the fragment with a null
   * use case.
   */
  public static void injectCreateChallengeConfigurationListItems(
      ChallengesFragment instance,
      CreateChallengeConfigurationListItemsUseCase createChallengeConfigurationListItems) {
    instance.createChallengeConfigurationListItems = createChallengeConfigurationListItems;
  }

  public static void injectActiveChallengesCountPreference(ChallengesFragment instance,
      ActiveChallengesCountPreference activeChallengesCountPreference) {
    instance.activeChallengesCountPreference = activeChallengesCountPreference;
  }

  public static void injectCreateChallengeLink(ChallengesFragment instance,
      CreateChallengeLinkUseCase createChallengeLink) {
    instance.createChallengeLink = createChallengeLink;
  }

  /**
   * What the fragment stores is the DestinationArgsProvider object taken from the outer Provider,
   * not a resolved ChallengesArgs value.
   */
  public static void injectDestinationArgsProvider(ChallengesFragment instance,
      DestinationArgsProvider<ChallengesArgs> destinationArgsProvider) {
    instance.destinationArgsProvider = destinationArgsProvider;
  }
}
