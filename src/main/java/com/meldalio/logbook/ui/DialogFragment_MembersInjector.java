/*
 * Fills the eventBus field of an already constructed DialogFragment rather than building the
 * fragment. injectMembers reads the provider once per call and delegates to the static
 * injectEventBus, which writes the field directly. That field must therefore stay visible to this
 * package.
 */
package com.meldalio.logbook.ui;

import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFragment_MembersInjector implements MembersInjector<DialogFragment> {
  private final Provider<EventBus> eventBusProvider;

  public DialogFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DialogFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new DialogFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DialogFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(DialogFragment instance, EventBus eventBus) {
    // Overwrites any existing value, so a second injection replaces the previous bus.
    instance.eventBus = eventBus;
  }
}
