/*
 * Supplies a StatusScreenGestureDetector to Dagger by taking a TimerFactory from its provider on
 * each get() and handing it to the module's provides method, whose result must not be null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.rx.TimerFactory;
import com.meldalio.core.logbook.status.StatusScreenGestureDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesStatusScreenGestureDetectorFactory implements Factory<StatusScreenGestureDetector> {
  private final ViewsModule module;

  private final Provider<TimerFactory> timerFactoryProvider;

  public ViewsModule_ProvidesStatusScreenGestureDetectorFactory(ViewsModule module,
      Provider<TimerFactory> timerFactoryProvider) {
    this.module = module;
    this.timerFactoryProvider = timerFactoryProvider;
  }

  @Override
  public StatusScreenGestureDetector get() {
    // The TimerFactory is looked up at each call rather than at construction, so get() reflects
    // whatever that provider returns at the time.
    return providesStatusScreenGestureDetector(module, timerFactoryProvider.get());
  }

  public static ViewsModule_ProvidesStatusScreenGestureDetectorFactory create(ViewsModule module,
      Provider<TimerFactory> timerFactoryProvider) {
    return new ViewsModule_ProvidesStatusScreenGestureDetectorFactory(module, timerFactoryProvider);
  }

  public static StatusScreenGestureDetector providesStatusScreenGestureDetector(
      ViewsModule instance, TimerFactory timerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null detector.
    return Preconditions.checkNotNullFromProvides(instance.providesStatusScreenGestureDetector(timerFactory));
  }
}
