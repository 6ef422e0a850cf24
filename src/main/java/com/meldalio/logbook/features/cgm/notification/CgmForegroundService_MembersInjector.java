/*
 * Fills three fields on an existing CgmForegroundService instead of constructing one: the service
 * logic, the main navigation intent creator and the notification view. injectMembers resolves each
 * provider and assigns the result through a static helper. Those helpers write the fields
 * directly, so the fields must stay visible within this package. A caller can also use the helpers
 * alone to set single fields with ready objects.
 */
package com.meldalio.logbook.features.cgm.notification;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigationIntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CgmForegroundService_MembersInjector implements MembersInjector<CgmForegroundService> {
  private final Provider<CgmForegroundServiceLogic> logicProvider;

  private final Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider;

  private final Provider<CgmNotificationView> notificationViewProvider;

  /**
   * Keeps the providers unresolved, so nothing is built until injectMembers is called for a given
   * instance.
   */
  public CgmForegroundService_MembersInjector(Provider<CgmForegroundServiceLogic> logicProvider,
      Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider,
      Provider<CgmNotificationView> notificationViewProvider) {
    this.logicProvider = logicProvider;
    this.mainNavigationIntentCreatorProvider = mainNavigationIntentCreatorProvider;
    this.notificationViewProvider = notificationViewProvider;
  }

  public static MembersInjector<CgmForegroundService> create(
      Provider<CgmForegroundServiceLogic> logicProvider,
      Provider<MainNavigationIntentCreator> mainNavigationIntentCreatorProvider,
      Provider<CgmNotificationView> notificationViewProvider) {
    return new CgmForegroundService_MembersInjector(logicProvider, mainNavigationIntentCreatorProvider, notificationViewProvider);
  }

  @Override
  public void injectMembers(CgmForegroundService instance) {
    // Each field is filled independently in this order; none of the assignments reads another
    // field.
    injectLogic(instance, logicProvider.get());
    injectMainNavigationIntentCreator(instance, mainNavigationIntentCreatorProvider.get());
    injectNotificationView(instance, notificationViewProvider.get());
  }

  /**
   * Overwrites any value already in the field, so calling injectMembers twice replaces all three
   * dependencies with freshly resolved ones.
   */
  public static void injectLogic(CgmForegroundService instance, CgmForegroundServiceLogic logic) {
    instance.logic = logic;
  }

  public static void injectMainNavigationIntentCreator(CgmForegroundService instance,
      MainNavigationIntentCreator mainNavigationIntentCreator) {
    instance.mainNavigationIntentCreator = mainNavigationIntentCreator;
  }

  public static void injectNotificationView(CgmForegroundService instance,
      CgmNotificationView notificationView) {
    instance.notificationView = notificationView;
  }
}
