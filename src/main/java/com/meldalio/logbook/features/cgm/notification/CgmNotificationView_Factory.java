/*
 * Creates CgmNotificationView from its view model, an Android Context and two intent creators,
 * resolving all four providers on each get. The main navigation creator comes from another module,
 * while MessageNavigationIntentCreator belongs to this package. create wires the factory and
 * newInstance is the single constructor call.
 */
package com.meldalio.logbook.features.cgm.notification;

import android.content.Context;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigationIntentCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmNotificationView_Factory implements Factory<CgmNotificationView> {
  private final Provider<CgmNotificationViewModel> notificationViewModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider;

  /**
   * Resolves to a creator that lives in this package, which is why it has no import, unlike
   * MainNavigationIntentCreator.
   */
  private final Provider<MessageNavigationIntentCreator> messageNavigationIntentCreatorProvider;

  public CgmNotificationView_Factory(Provider<CgmNotificationViewModel> notificationViewModelProvider,
      Provider<Context> contextProvider,
      Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider,
      Provider<MessageNavigationIntentCreator> messageNavigationIntentCreatorProvider) {
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.contextProvider = contextProvider;
    this.mainNavigationIntentCreatorProvider = mainNavigationIntentCreatorProvider;
    this.messageNavigationIntentCreatorProvider = messageNavigationIntentCreatorProvider;
  }

  @Override
  public CgmNotificationView get() {
    // The view model is resolved here as well as in the service logic factory, so whether the
    // notification view and the logic observe the same view model is decided by its binding scope.
    return newInstance(notificationViewModelProvider.get(), contextProvider.get(), mainNavigationIntentCreatorProvider.get(), messageNavigationIntentCreatorProvider.get());
  }

  public static CgmNotificationView_Factory create(
      Provider<CgmNotificationViewModel> notificationViewModelProvider,
      Provider<Context> contextProvider,
      Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider,
      Provider<MessageNavigationIntentCreator> messageNavigationIntentCreatorProvider) {
    return new CgmNotificationView_Factory(notificationViewModelProvider, contextProvider, mainNavigationIntentCreatorProvider, messageNavigationIntentCreatorProvider);
  }

  public static CgmNotificationView newInstance(CgmNotificationViewModel notificationViewModel,
      Context context, MainNavigationIntentCreator mainNavigationIntentCreator,
      MessageNavigationIntentCreator messageNavigationIntentCreator) {
    return new CgmNotificationView(notificationViewModel, context, mainNavigationIntentCreator, messageNavigationIntentCreator);
  }
}
