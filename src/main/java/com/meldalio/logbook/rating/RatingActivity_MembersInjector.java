/*
 * Fills the playStoreNavigator and buildConfig fields of an already constructed RatingActivity
 * from two Providers. injectMembers resolves each Provider once per call and passes the result to
 * a static setter. The static setters can also be used alone to set one field from a value the
 * caller already has.
 */
package com.meldalio.logbook.rating;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.play.store.PlayStoreNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<PlayStoreNavigator> playStoreNavigatorProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public RatingActivity_MembersInjector(Provider<PlayStoreNavigator> playStoreNavigatorProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.playStoreNavigatorProvider = playStoreNavigatorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<RatingActivity> create(
      Provider<PlayStoreNavigator> playStoreNavigatorProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new RatingActivity_MembersInjector(playStoreNavigatorProvider, buildConfigProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // Both Providers are asked again on every injectMembers call, so injecting twice can replace
    // the fields with new instances, depending on how the Providers are scoped.
    injectPlayStoreNavigator(instance, playStoreNavigatorProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
  }

  public static void injectPlayStoreNavigator(RatingActivity instance,
      PlayStoreNavigator playStoreNavigator) {
    // The field is written directly rather than through a setter, so RatingActivity must keep
    // these fields visible to this package. They hold their earlier values until this runs.
    instance.playStoreNavigator = playStoreNavigator;
  }

  public static void injectBuildConfig(RatingActivity instance, AppBuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
