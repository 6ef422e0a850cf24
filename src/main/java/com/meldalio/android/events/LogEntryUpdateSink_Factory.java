/*
 * Builds LogEntryUpdateSink objects for Dagger: get() pulls an EventBus from the held provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.meldalio.android.events;

import com.meldalio.core.events.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryUpdateSink_Factory implements Factory<LogEntryUpdateSink> {
  private final Provider<EventBus> eventBusProvider;

  public LogEntryUpdateSink_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LogEntryUpdateSink get() {
    // Each call resolves the EventBus again and constructs a new sink, so the factory keeps no
    // instance between calls.
    return newInstance(eventBusProvider.get());
  }

  public static LogEntryUpdateSink_Factory create(Provider<EventBus> eventBusProvider) {
    return new LogEntryUpdateSink_Factory(eventBusProvider);
  }

  public static LogEntryUpdateSink newInstance(EventBus eventBus) {
    return new LogEntryUpdateSink(eventBus);
  }
}
