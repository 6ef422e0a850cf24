/*
 * Supplies a MessageNavigationIntentCreator by passing the Android Application and a
 * MainNavigationIntentCreator to the module method named provides. The class and method names give
 * no hint of the bound type, so the Factory type parameter is the only place that shows what is
 * produced.
 */
package com.meldalio.logbook.objectgraph;

import android.app.Application;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigationIntentCreator;
import com.meldalio.logbook.features.cgm.notification.MessageNavigationIntentCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFactory implements Factory<MessageNavigationIntentCreator> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the main navigation intent creator that the module wraps into the message-specific
   * creator.
   */
  private final Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider;

  public AppModule_ProvidesFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mainNavigationIntentCreatorProvider = mainNavigationIntentCreatorProvider;
  }

  @Override
  public MessageNavigationIntentCreator get() {
    // Application is resolved before the main intent creator, matching the order of the module
    // method's parameters.
    return provides(module, applicationProvider.get(), mainNavigationIntentCreatorProvider.get());
  }

  public static AppModule_ProvidesFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider) {
    return new AppModule_ProvidesFactory(module, applicationProvider, mainNavigationIntentCreatorProvider);
  }

  /**
   * Delegates to AppModule.provides; a null result raises NullPointerException from
   * checkNotNullFromProvides.
   */
  public static MessageNavigationIntentCreator provides(AppModule instance, Application application,
      MainNavigationIntentCreator mainNavigationIntentCreator) {
    return Preconditions.checkNotNullFromProvides(instance.provides(application, mainNavigationIntentCreator));
  }
}
