/*
 * Supplies DefaultAvatarStore instances wired with the shared preferences and the image file
 * service. Both are fetched from their providers each time get runs, and create is the only way to
 * obtain the factory.
 */
package com.meldalio.common.avatar;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.io.ImageFileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAvatarStore_Factory implements Factory<DefaultAvatarStore> {
  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  private final Provider<ImageFileService> imageFileServiceProvider;

  private DefaultAvatarStore_Factory(Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<ImageFileService> imageFileServiceProvider) {
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
  }

  @Override
  public DefaultAvatarStore get() {
    // Values are fetched in constructor order, preferences first, to match the parameter list of
    // newInstance.
    return newInstance(coreSharedPreferencesProvider.get(), imageFileServiceProvider.get());
  }

  public static DefaultAvatarStore_Factory create(
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<ImageFileService> imageFileServiceProvider) {
    return new DefaultAvatarStore_Factory(coreSharedPreferencesProvider, imageFileServiceProvider);
  }

  /**
   * Builds the store directly from dependencies that are already resolved, without going through
   * any provider.
   */
  public static DefaultAvatarStore newInstance(SharedPreferences coreSharedPreferences,
      ImageFileService imageFileService) {
    return new DefaultAvatarStore(coreSharedPreferences, imageFileService);
  }
}
