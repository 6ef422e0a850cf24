/*
 * Fills the reminderScheduler and userSessionProvider fields of an existing
 * ReminderSystemBootCompleteBroadcastReceiver. create stores one provider per field, and
 * injectMembers resolves each and hands it to the matching static inject method, which assigns the
 * field directly. Either static inject method can also be called on its own to set a single field.
 */
package com.meldalio.logbook.common.reminder;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ReminderSystemBootCompleteBroadcastReceiver_MembersInjector implements MembersInjector<ReminderSystemBootCompleteBroadcastReceiver> {
  private final Provider<ReminderScheduler> reminderSchedulerProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private ReminderSystemBootCompleteBroadcastReceiver_MembersInjector(
      Provider<ReminderScheduler> reminderSchedulerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.reminderSchedulerProvider = reminderSchedulerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(ReminderSystemBootCompleteBroadcastReceiver instance) {
    // The scheduler is resolved and set before the session provider. If resolving the session
    // provider throws, the receiver keeps the new scheduler but its userSessionProvider field is
    // left unchanged.
    injectReminderScheduler(instance, reminderSchedulerProvider.get());
    injectUserSessionProvider(instance, userSessionProvider.get());
  }

  public static MembersInjector<ReminderSystemBootCompleteBroadcastReceiver> create(
      Provider<ReminderScheduler> reminderSchedulerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new ReminderSystemBootCompleteBroadcastReceiver_MembersInjector(reminderSchedulerProvider, userSessionProvider);
  }

  public static void injectReminderScheduler(
      ReminderSystemBootCompleteBroadcastReceiver instance, ReminderScheduler reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  public static void injectUserSessionProvider(
      ReminderSystemBootCompleteBroadcastReceiver instance,
      UserSessionProvider userSessionProvider) {
    // Like injectReminderScheduler, this needs the field to be reachable from this package.
    instance.userSessionProvider = userSessionProvider;
  }
}
