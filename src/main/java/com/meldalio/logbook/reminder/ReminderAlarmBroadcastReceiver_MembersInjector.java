/*
 * Fills the injected field of ReminderAlarmBroadcastReceiver. The supertype injector runs first,
 * then reminderService is set from its provider, and create wraps the two dependencies.
 */
package com.meldalio.logbook.reminder;

import android.content.BroadcastReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderAlarmBroadcastReceiver_MembersInjector implements MembersInjector<ReminderAlarmBroadcastReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<ReminderService> reminderServiceProvider;

  public ReminderAlarmBroadcastReceiver_MembersInjector(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<ReminderService> reminderServiceProvider) {  
    // These assertions only run when the JVM has assertions enabled. Otherwise a null dependency
    // only shows up when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reminderServiceProvider != null;
    this.reminderServiceProvider = reminderServiceProvider;
  }

  @Override
  public void injectMembers(ReminderAlarmBroadcastReceiver instance) {
    // A null receiver is rejected with an exception rather than skipped quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether each receiver gets a new or
    // shared service depends on the provider's binding.
    instance.reminderService = reminderServiceProvider.get();
  }

  public static MembersInjector<ReminderAlarmBroadcastReceiver> create(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<ReminderService> reminderServiceProvider) {  
      return new ReminderAlarmBroadcastReceiver_MembersInjector(supertypeInjector, reminderServiceProvider);
  }
}
