/*
 * Fills the two injected fields of an EventLogFragment from providers supplied at creation. create
 * captures the args provider and the adapter factory provider. injectMembers then asks each one
 * for a value and writes it straight into the fragment's fields through the static inject methods,
 * which can also be called alone to set a single field.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.eventlog;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.eventlog.view.EventAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EventLogFragment_MembersInjector implements MembersInjector<EventLogFragment> {
  private final Provider<DestinationArgsProvider<EventLogFragment.Args>> argsProvider;

  private final Provider<EventAdapterFactory> eventAdapterFactoryProvider;

  private EventLogFragment_MembersInjector(
      Provider<DestinationArgsProvider<EventLogFragment.Args>> argsProvider,
      Provider<EventAdapterFactory> eventAdapterFactoryProvider) {
    this.argsProvider = argsProvider;
    this.eventAdapterFactoryProvider = eventAdapterFactoryProvider;
  }

  public static MembersInjector<EventLogFragment> create(
      Provider<DestinationArgsProvider<EventLogFragment.Args>> argsProvider,
      Provider<EventAdapterFactory> eventAdapterFactoryProvider) {
    return new EventLogFragment_MembersInjector(argsProvider, eventAdapterFactoryProvider);
  }

  public static void injectArgsProvider(EventLogFragment instance,
      DestinationArgsProvider<EventLogFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectEventAdapterFactory(EventLogFragment instance,
      EventAdapterFactory eventAdapterFactory) {
    instance.eventAdapterFactory = eventAdapterFactory;
  }

  @Override
  public void injectMembers(EventLogFragment instance) {
    // The providers are queried on every call, so each injection gets whatever value they return
    // at that moment; the args provider is set before the adapter factory.
    injectArgsProvider(instance, argsProvider.get());
    injectEventAdapterFactory(instance, eventAdapterFactoryProvider.get());
  }
}
