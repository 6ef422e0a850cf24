/*
 * A Dagger MembersInjector for ForceUpdateActivity that sets its single navigator field from a
 * provider. injectMembers reads the provider once per call, and the static setter assigns the
 * field without building an injector.
 */
package com.meldalio.logbook.update;

import com.meldalio.logbook.common.play.store.PlayStoreNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<PlayStoreNavigator> playStoreNavigatorProvider;

  public ForceUpdateActivity_MembersInjector(
      Provider<PlayStoreNavigator> playStoreNavigatorProvider) {
    this.playStoreNavigatorProvider = playStoreNavigatorProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<PlayStoreNavigator> playStoreNavigatorProvider) {
    return new ForceUpdateActivity_MembersInjector(playStoreNavigatorProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // A fresh get on each call; the field must stay non-private in the activity for the direct
    // assignment.
    injectPlayStoreNavigator(instance, playStoreNavigatorProvider.get());
  }

  public static void injectPlayStoreNavigator(ForceUpdateActivity instance,
      PlayStoreNavigator playStoreNavigator) {
    instance.playStoreNavigator = playStoreNavigator;
  }
}
