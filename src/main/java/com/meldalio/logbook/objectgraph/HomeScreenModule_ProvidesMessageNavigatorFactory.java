/*
 * Supplies the message navigator by resolving the Application and passing it to the home-screen
 * module's providesMessageNavigator, which constructs an AndroidMessageNavigator. The result is
 * null-checked before it is returned.
 */
package com.meldalio.logbook.objectgraph;

import android.app.Application;

import com.meldalio.logbook.features.home.ui.navigation.MessageNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidesMessageNavigatorFactory implements Factory<MessageNavigator> {
  private final HomeScreenModule module;

  private final Provider<Application> applicationProvider;

  public HomeScreenModule_ProvidesMessageNavigatorFactory(HomeScreenModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageNavigator get() {
    // The module method builds a new navigator on each call, so the single instance implied by its
    // @Singleton annotation has to come from caching outside this factory.
    return providesMessageNavigator(module, applicationProvider.get());
  }

  public static HomeScreenModule_ProvidesMessageNavigatorFactory create(HomeScreenModule module,
      Provider<Application> applicationProvider) {
    return new HomeScreenModule_ProvidesMessageNavigatorFactory(module, applicationProvider);
  }

  public static MessageNavigator providesMessageNavigator(HomeScreenModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesMessageNavigator(application));
  }
}
