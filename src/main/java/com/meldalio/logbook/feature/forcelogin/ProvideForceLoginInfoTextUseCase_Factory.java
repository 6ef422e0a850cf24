package com.meldalio.logbook.feature.forcelogin;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ProvideForceLoginInfoTextUseCase instances for Dagger from a UserProfileStore provider
 * and a ResourceProvider provider. Each get asks both providers once and passes the results to
 * newInstance, which calls the use case constructor.
 */
public final class ProvideForceLoginInfoTextUseCase_Factory implements Factory {
  private final Provider resourceProvider;
  private final Provider userProfileStoreProvider;

  /**
   * The parameter order is user profile store, then resource provider, as in the use case
   * constructor, though the fields are declared the other way round. Both are plain Providers, so
   * passing them swapped still compiles and only fails at a cast in get.
   */
  private ProvideForceLoginInfoTextUseCase_Factory(Provider userProfileStoreProvider, Provider resourceProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ProvideForceLoginInfoTextUseCase_Factory create(Provider userProfileStoreProvider, Provider resourceProvider) {
    return new ProvideForceLoginInfoTextUseCase_Factory(userProfileStoreProvider, resourceProvider);
  }

  public static ProvideForceLoginInfoTextUseCase newInstance(UserProfileStore userProfileStore, ResourceProvider resourceProvider) {
    return new ProvideForceLoginInfoTextUseCase(userProfileStore, resourceProvider);
  }

  @Override
  public ProvideForceLoginInfoTextUseCase get() {
    return newInstance((UserProfileStore) this.userProfileStoreProvider.get(), (ResourceProvider) this.resourceProvider.get());
  }
}
