/*
 * Factory for a DefaultUserComponentSwitcher typed to UserComponent. get resolves a
 * DispatcherProvider and the AppComponent from two stored Providers, dispatcher first, on every
 * call. The static providesDefaultUserComponentSwitcher then passes both to the UserSwitchModule
 * singleton and rejects a null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.userscope.di.DefaultUserComponentSwitcher;
import com.meldalio.logbook.product.di.userscope.UserComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class UserSwitchModule_ProvidesDefaultUserComponentSwitcherFactory implements Factory {
  private final Provider dispatcherProvider;

  /**
   * Supplies the AppComponent handed to the switcher; it must yield an AppComponent, or the cast
   * in get fails.
   */
  private final Provider appComponentProvider;

  private UserSwitchModule_ProvidesDefaultUserComponentSwitcherFactory(
      Provider dispatcherProvider,
      Provider appComponentProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public DefaultUserComponentSwitcher<UserComponent> get() {
    return providesDefaultUserComponentSwitcher((DispatcherProvider) dispatcherProvider.get(),
        (AppComponent) appComponentProvider.get());
  }

  public static UserSwitchModule_ProvidesDefaultUserComponentSwitcherFactory create(
      Provider dispatcherProvider,
      Provider appComponentProvider) {
    return new UserSwitchModule_ProvidesDefaultUserComponentSwitcherFactory(dispatcherProvider, appComponentProvider);
  }

  public static DefaultUserComponentSwitcher<UserComponent> providesDefaultUserComponentSwitcher(
      DispatcherProvider dispatcherProvider, AppComponent appComponent) {
    DefaultUserComponentSwitcher<UserComponent> switcher = UserSwitchModule.INSTANCE.providesDefaultUserComponentSwitcher(dispatcherProvider, appComponent);
    // Throws instead of letting a null switcher reach the caller of get.
    Preconditions.checkNotNullFromProvides(switcher);
    return switcher;
  }
}
