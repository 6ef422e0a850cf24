/*
 * Supplies an Android Vibrator through the module's providesVibrator method as a Dagger Factory.
 * Each get() takes a Context from the stored provider and passes it with the module to the static
 * helper. The helper rejects a null result from the module.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.vibrator;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VibratorModule_ProvidesVibratorFactory implements Factory<Vibrator> {
  private final VibratorModule module;

  private final Provider<Context> contextProvider;

  public VibratorModule_ProvidesVibratorFactory(VibratorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // The Context is fetched anew on each call and is not kept by the factory.
    return providesVibrator(module, contextProvider.get());
  }

  public static VibratorModule_ProvidesVibratorFactory create(VibratorModule module,
      Provider<Context> contextProvider) {
    return new VibratorModule_ProvidesVibratorFactory(module, contextProvider);
  }

  /**
   * A null Vibrator from the module ends in NullPointerException through checkNotNullFromProvides
   * rather than being returned.
   */
  public static Vibrator providesVibrator(VibratorModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesVibrator(context));
  }
}
