/*
 * Fills six dependency fields of a ProActivity: image loader, current-date provider, build config,
 * resource provider, user profile store and sync coordinator. injectMembers resolves each provider
 * in turn and hands the value to a matching static inject method, each of which is a single field
 * assignment. The static methods can also be called on their own to set one field without touching
 * the others.
 */
package com.meldalio.logbook.pro;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProActivity_MembersInjector implements MembersInjector<ProActivity> {
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * The providers are stored as given with no null checks, so a null provider only fails later,
   * when injectMembers calls get() on it.
   */
  public ProActivity_MembersInjector(Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.currentDateProvider = currentDateProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.resourceProvider = resourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ProActivity>, passing the six providers through
   * in the same positional order as the constructor.
   */
  public static MembersInjector<ProActivity> create(
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new ProActivity_MembersInjector(imageLoaderProvider, currentDateProvider, buildConfigProvider, resourceProvider, userProfileStoreProvider, syncCoordinatorProvider);
  }

  @Override
  public void injectMembers(ProActivity instance) {
    // Providers are read one at a time in this order. If one of them throws, the fields before it
    // are already set and the ones after it are untouched, which leaves the activity partly
    // injected.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCurrentDateProvider(instance, currentDateProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectUserProfileStore(instance, userProfileStoreProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
  }

  /**
   * Each inject method writes straight into a field of the activity, so those fields must be
   * visible from this package, and passing null simply stores null.
   */
  public static void injectImageLoader(ProActivity instance, AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCurrentDateProvider(ProActivity instance,
      CurrentDateProvider currentDateProvider) {
    instance.currentDateProvider = currentDateProvider;
  }

  public static void injectBuildConfig(ProActivity instance, AppBuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  public static void injectResourceProvider(ProActivity instance, ResourceProvider resourceProvider)
      {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectUserProfileStore(ProActivity instance,
      UserProfileStore userProfileStore) {
    instance.userProfileStore = userProfileStore;
  }

  public static void injectSyncCoordinator(ProActivity instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }
}
