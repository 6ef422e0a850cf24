/*
 * Fills the eventAdapterFactory field of a TestEventLogFragment that already exists, asking the
 * stored provider for a value at each injection.
 */
package com.meldalio.logbook.feature.eventlog.testsection;

import com.meldalio.eventlog.view.EventAdapterFactory;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class TestEventLogFragment_MembersInjector implements MembersInjector {
  private final Provider eventAdapterFactoryProvider;

  private TestEventLogFragment_MembersInjector(
      Provider eventAdapterFactoryProvider) {
    this.eventAdapterFactoryProvider = eventAdapterFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point from the MembersInjector interface, and any object that is
    // not a TestEventLogFragment throws ClassCastException.
    injectMembers((TestEventLogFragment) instance);
  }

  public void injectMembers(TestEventLogFragment instance) {
    injectEventAdapterFactory(instance, (EventAdapterFactory) eventAdapterFactoryProvider.get());
  }

  public static MembersInjector create(
      Provider eventAdapterFactoryProvider) {
    return new TestEventLogFragment_MembersInjector(eventAdapterFactoryProvider);
  }

  public static void injectEventAdapterFactory(TestEventLogFragment instance,
      EventAdapterFactory eventAdapterFactory) {
    // The field is written directly, so it has to stay visible to this package and cannot be
    // private.
    instance.eventAdapterFactory = eventAdapterFactory;
  }
}
