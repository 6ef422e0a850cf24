/*
 * Dagger factory that builds a new ReminderScheduler on each get(), using the Context from its
 * provider.
 */
package com.meldalio.logbook.reminder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderScheduler_Factory implements Factory<ReminderScheduler> {
  private final Provider<Context> contextProvider;

  public ReminderScheduler_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReminderScheduler get() {  
    // No caching happens here, so every call creates a separate scheduler.
    return new ReminderScheduler(contextProvider.get());
  }

  public static Factory<ReminderScheduler> create(Provider<Context> contextProvider) {  
      return new ReminderScheduler_Factory(contextProvider);
  }
}
