/*
 * Fills the reminderScheduler and userSessionProvider fields of a
 * SystemBootCompleteBroadcastReceiver that already exists, setting the members directly rather
 * than through a constructor. injectMembers pulls one value from each Provider and hands it to a
 * static setter. Those setters can also be called on their own with values already in hand.
 */
package com.meldalio.logbook;

import com.meldalio.logbook.common.reminder.ReminderScheduler;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemBootCompleteBroadcastReceiver_MembersInjector implements MembersInjector<SystemBootCompleteBroadcastReceiver> {
  private final Provider<ReminderScheduler> reminderSchedulerProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public SystemBootCompleteBroadcastReceiver_MembersInjector(
      Provider<ReminderScheduler> reminderSchedulerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.reminderSchedulerProvider = reminderSchedulerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<SystemBootCompleteBroadcastReceiver> create(
      Provider<ReminderScheduler> reminderSchedulerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new SystemBootCompleteBroadcastReceiver_MembersInjector(reminderSchedulerProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(SystemBootCompleteBroadcastReceiver instance) {
    // The scheduler is set before the session provider on each call. Calling injectMembers again
    // replaces both fields with fresh provider results.
    injectReminderScheduler(instance, reminderSchedulerProvider.get());
    injectUserSessionProvider(instance, userSessionProvider.get());
  }

  public static void injectReminderScheduler(SystemBootCompleteBroadcastReceiver instance,
      ReminderScheduler reminderScheduler) {
    // This direct assignment needs the receiver's field to be visible from this package.
    instance.reminderScheduler = reminderScheduler;
  }

  public static void injectUserSessionProvider(SystemBootCompleteBroadcastReceiver instance,
      UserSessionProvider userSessionProvider) {
    instance.userSessionProvider = userSessionProvider;
  }
}
