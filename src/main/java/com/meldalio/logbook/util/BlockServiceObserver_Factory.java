/*
 * Assembles a BlockServiceObserver from four collaborators: an AppActivationObserver, an EventBus,
 * a SchedulerProvider and a CurrentActivityProvider. The constructor and create only capture
 * providers for them. get looks up each one and forwards the values to newInstance, which calls
 * the observer's constructor in the same argument order. Because nothing is cached, every get
 * builds a separate observer from whatever instances the providers hand out at that moment.
 */
package com.meldalio.logbook.util;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.appactivationobserver.AppActivationObserver;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockServiceObserver_Factory implements Factory<BlockServiceObserver> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public BlockServiceObserver_Factory(Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public BlockServiceObserver get() {
    // Java evaluates arguments left to right, so the providers are queried in this order and any
    // side effects of building the dependencies happen in this order too.
    return newInstance(appActivationObserverProvider.get(), eventBusProvider.get(), schedulerProvider.get(), currentActivityProvider.get());
  }

  public static BlockServiceObserver_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new BlockServiceObserver_Factory(appActivationObserverProvider, eventBusProvider, schedulerProvider, currentActivityProvider);
  }

  /**
   * The parameter order matches the BlockServiceObserver constructor. All four types are distinct,
   * so a mismatch fails to compile rather than silently swapping dependencies.
   */
  public static BlockServiceObserver newInstance(AppActivationObserver appActivationObserver,
      EventBus eventBus, SchedulerProvider schedulerProvider,
      CurrentActivityProvider currentActivityProvider) {
    return new BlockServiceObserver(appActivationObserver, eventBus, schedulerProvider, currentActivityProvider);
  }
}
