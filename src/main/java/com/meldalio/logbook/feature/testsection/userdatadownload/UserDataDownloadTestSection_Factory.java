/*
 * Builds UserDataDownloadTestSection objects for Dagger from a build type and the user data
 * download service; create() keeps both providers, and each get() reads them and builds a new
 * section through newInstance.
 */
package com.meldalio.logbook.feature.testsection.userdatadownload;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDataDownloadTestSection_Factory implements Factory<UserDataDownloadTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<UserDataDownloadService> userDataDownloadServiceProvider;

  private UserDataDownloadTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<UserDataDownloadService> userDataDownloadServiceProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.userDataDownloadServiceProvider = userDataDownloadServiceProvider;
  }

  @Override
  public UserDataDownloadTestSection get() {
    // Both providers are read on every call, build type first, matching the constructor order;
    // nothing is cached between calls.
    return newInstance(buildTypeProvider.get(), userDataDownloadServiceProvider.get());
  }

  public static UserDataDownloadTestSection_Factory create(
      Provider<BuildType> buildTypeProvider,
      Provider<UserDataDownloadService> userDataDownloadServiceProvider) {
    return new UserDataDownloadTestSection_Factory(buildTypeProvider, userDataDownloadServiceProvider);
  }

  /**
   * Builds a section from values already in hand, with no providers involved; the argument order
   * matches the constructor and get().
   */
  public static UserDataDownloadTestSection newInstance(BuildType buildType,
      UserDataDownloadService userDataDownloadService) {
    return new UserDataDownloadTestSection(buildType, userDataDownloadService);
  }
}
