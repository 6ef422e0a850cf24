/*
 * Fills the dependency fields of a CoachFragment that already exists. The constructor or create()
 * stores eight Provider sources. injectMembers(Object) casts the target and delegates to the typed
 * overload, which reads each source once and passes the result to a static inject method that
 * assigns one field. The static inject methods can also be called on their own to set a single
 * field.
 */
package com.meldalio.logbook.feature.coaching;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.crossmodulenavigation.CoachArgs;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

/**
 * Fills eight fields of an existing CoachFragment and creates nothing itself. Each injectMembers
 * call reads every Provider source again.
 */
public final class CoachFragment_MembersInjector implements MembersInjector {
  /**
   * These are raw Provider fields, so their element types are fixed only by the casts in
   * injectMembers; the casts to the generic RetainedViewModel and DestinationArgsProvider types
   * are unchecked.
   */
  private final Provider retainedViewModelProvider;

  private final Provider imageLoaderProvider;

  private final Provider userProfileStoreProvider;

  private final Provider enabledFeatureProvider;

  private final Provider connectivityStateProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider argsProvider;

  private final Provider resourceProvider;

  public CoachFragment_MembersInjector(Provider retainedViewModelProvider,
      Provider imageLoaderProvider, Provider userProfileStoreProvider,
      Provider enabledFeatureProvider, Provider connectivityStateProvider,
      Provider syncCoordinatorProvider, Provider argsProvider,
      Provider resourceProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns the raw MembersInjector interface rather than this class, so callers see only
   * injectMembers(Object).
   */
  public static MembersInjector create(
      Provider retainedViewModelProvider, Provider imageLoaderProvider,
      Provider userProfileStoreProvider, Provider enabledFeatureProvider,
      Provider connectivityStateProvider, Provider syncCoordinatorProvider,
      Provider argsProvider, Provider resourceProvider) {
    return new CoachFragment_MembersInjector(retainedViewModelProvider, imageLoaderProvider, userProfileStoreProvider, enabledFeatureProvider, connectivityStateProvider, syncCoordinatorProvider, argsProvider, resourceProvider);
  }

  /**
   * Entry point used through the MembersInjector interface; an argument that is not a
   * CoachFragment makes the cast throw ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((CoachFragment) instance);
  }

  /**
   * Fields are set one at a time in this order. If a Provider throws partway, the fields before it
   * are already assigned and the rest keep their old values, so the fragment can be left partly
   * filled.
   */
  public void injectMembers(CoachFragment instance) {
    // Erasure removes the type argument, so a RetainedViewModel for another view-model type is not
    // caught here; the mismatch surfaces only where a CoachViewModel is read from it.
    injectRetainedViewModel(instance, (RetainedViewModel<CoachViewModel>) retainedViewModelProvider.get());
    injectImageLoader(instance, (AnonymousImageLoader) imageLoaderProvider.get());
    injectUserProfileStore(instance, (UserProfileStore) userProfileStoreProvider.get());
    injectEnabledFeatureProvider(instance, (EnabledFeatureProvider) enabledFeatureProvider.get());
    injectConnectivityStateProvider(instance, (ConnectivityStateProvider) connectivityStateProvider.get());
    injectSyncCoordinator(instance, (SyncCoordinator) syncCoordinatorProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider<CoachArgs>) argsProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
  }

  /**
   * Each static inject method writes straight to a field of the fragment, so those fields must be
   * visible within this package; the methods check nothing for null and overwrite any earlier
   * value.
   */
  public static void injectArgsProvider(CoachFragment instance,
      DestinationArgsProvider<CoachArgs> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectConnectivityStateProvider(CoachFragment instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectEnabledFeatureProvider(CoachFragment instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static void injectImageLoader(CoachFragment instance, AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectResourceProvider(CoachFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectRetainedViewModel(CoachFragment instance,
      RetainedViewModel<CoachViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }

  public static void injectSyncCoordinator(CoachFragment instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectUserProfileStore(CoachFragment instance,
      UserProfileStore userProfileStore) {
    instance.userProfileStore = userProfileStore;
  }
}
