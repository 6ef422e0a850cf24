/*
 * Injects a CoachFragment in two stages. The fields it inherits are set first, through the
 * injectors of BaseFragment and ViewModelFragment, and then its own eight fields through the
 * static methods below. Each Provider is read once per injectMembers call, except the view model
 * Provider, which is stored whole so the fragment builds its CoachViewModel only when it calls
 * get() itself. There are two separate SyncCoordinator Providers because the base class and this
 * fragment each hold their own field, and each field is filled from its own Provider.
 */
package com.meldalio.logbook.coach;

import com.meldalio.android.util.ViewModelWeakCache;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.base.BaseFragment_MembersInjector;
import com.meldalio.logbook.common.base.ViewModelFragment_MembersInjector;
import com.meldalio.logbook.common.crossmodulenavigation.UsBundlePurchaseNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CoachFragment_MembersInjector implements MembersInjector<CoachFragment> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelWeakCache> weakCacheProvider;

  private final Provider<CoachViewModel> viewModelProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * Feeds CoachFragment's own syncCoordinator field, while syncCoordinatorProvider feeds the one
   * set through BaseFragment_MembersInjector. Whether the two receive the same object depends on
   * how their Providers are bound.
   */
  private final Provider<SyncCoordinator> syncCoordinatorProvider2;

  private final Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider;

  /**
   * Yields a DestinationArgsProvider for CoachFragmentArgs; injectMembers stores that object, not
   * the arguments themselves.
   */
  private final Provider<DestinationArgsProvider<CoachFragmentArgs>> argsProvider;

  /**
   * Argument order has to line up with the fields and with create. The two SyncCoordinator
   * Providers share a type, so swapping them would still compile but would fill the base-class and
   * subclass fields from each other's Provider.
   */
  public CoachFragment_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<CoachViewModel> viewModelProvider, Provider<Picasso> picassoProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider2,
      Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider,
      Provider<DestinationArgsProvider<CoachFragmentArgs>> argsProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.weakCacheProvider = weakCacheProvider;
    this.viewModelProvider = viewModelProvider;
    this.picassoProvider = picassoProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.syncCoordinatorProvider2 = syncCoordinatorProvider2;
    this.usBundlePurchaseNavigatorProvider = usBundlePurchaseNavigatorProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<CoachFragment> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<CoachViewModel> viewModelProvider,
      Provider<Picasso> picassoProvider, Provider<UserProfileStore> userProfileStoreProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider2,
      Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider,
      Provider<DestinationArgsProvider<CoachFragmentArgs>> argsProvider) {
    return new CoachFragment_MembersInjector(syncCoordinatorProvider, weakCacheProvider, viewModelProvider, picassoProvider, userProfileStoreProvider, enabledFeatureStoreProvider, connectivityStateProvider, syncCoordinatorProvider2, usBundlePurchaseNavigatorProvider, argsProvider);
  }

  @Override
  public void injectMembers(CoachFragment instance) {
    // Inherited fields are set first, by reusing the static methods of the superclass injectors;
    // only after that are this class's own fields assigned.
    BaseFragment_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    ViewModelFragment_MembersInjector.injectWeakCache(instance, weakCacheProvider.get());
    // The Provider is passed without calling get(), so no CoachViewModel exists after injection.
    // Every later get() on it returns whatever its binding gives; with CoachViewModel_Factory that
    // is a new view model on each call.
    injectViewModelProvider(instance, viewModelProvider);
    injectPicasso(instance, picassoProvider.get());
    injectUserProfileStore(instance, userProfileStoreProvider.get());
    injectEnabledFeatureStore(instance, enabledFeatureStoreProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider2.get());
    injectUsBundlePurchaseNavigator(instance, usBundlePurchaseNavigatorProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectViewModelProvider(CoachFragment instance,
      Provider<CoachViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * The qualifier records that this Picasso must come from the binding named AuthorizedPicasso,
   * not from an unqualified Picasso binding.
   */
  @Named("AuthorizedPicasso")
  public static void injectPicasso(CoachFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUserProfileStore(CoachFragment instance,
      UserProfileStore userProfileStore) {
    instance.userProfileStore = userProfileStore;
  }

  public static void injectEnabledFeatureStore(CoachFragment instance,
      EnabledFeatureStore enabledFeatureStore) {
    instance.enabledFeatureStore = enabledFeatureStore;
  }

  public static void injectConnectivityStateProvider(CoachFragment instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  /**
   * Writes only CoachFragment's own field; the inherited one is set through
   * BaseFragment_MembersInjector.injectSyncCoordinator.
   */
  public static void injectSyncCoordinator(CoachFragment instance, SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectUsBundlePurchaseNavigator(CoachFragment instance,
      UsBundlePurchaseNavigator usBundlePurchaseNavigator) {
    instance.usBundlePurchaseNavigator = usBundlePurchaseNavigator;
  }

  public static void injectArgsProvider(CoachFragment instance,
      DestinationArgsProvider<CoachFragmentArgs> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
