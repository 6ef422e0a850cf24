/*
 * Injects a ReminderService into a ReminderAlarmBroadcastReceiver that already exists.
 * injectMembers takes a value from the stored provider and assigns it through
 * injectReminderService.
 */
package com.meldalio.logbook.common.reminder;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ReminderAlarmBroadcastReceiver_MembersInjector implements MembersInjector<ReminderAlarmBroadcastReceiver> {
  private final Provider<ReminderService> reminderServiceProvider;

  private ReminderAlarmBroadcastReceiver_MembersInjector(
      Provider<ReminderService> reminderServiceProvider) {
    this.reminderServiceProvider = reminderServiceProvider;
  }

  @Override
  public void injectMembers(ReminderAlarmBroadcastReceiver instance) {
    injectReminderService(instance, reminderServiceProvider.get());
  }

  public static MembersInjector<ReminderAlarmBroadcastReceiver> create(
      Provider<ReminderService> reminderServiceProvider) {
    return new ReminderAlarmBroadcastReceiver_MembersInjector(reminderServiceProvider);
  }

  public static void injectReminderService(ReminderAlarmBroadcastReceiver instance,
      ReminderService reminderService) {
    // Assigns the field directly rather than through a setter, so the receiver's reminderService
    // field must stay accessible from this package.
    instance.reminderService = reminderService;
  }
}
