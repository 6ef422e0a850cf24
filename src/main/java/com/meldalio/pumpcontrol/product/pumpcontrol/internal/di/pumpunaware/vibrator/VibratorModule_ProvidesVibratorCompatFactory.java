/*
 * Turns an Android Context from the injected provider into a VibratorCompat through
 * VibratorModule.providesVibratorCompat. That result can then feed other vibration bindings. The
 * module's return value is checked for null before it is handed out.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.vibrator;

import android.content.Context;

import com.meldalio.pumpcontrol.common.vibration.VibratorCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VibratorModule_ProvidesVibratorCompatFactory implements Factory {
  private final VibratorModule module;

  private final Provider contextProvider;

  private VibratorModule_ProvidesVibratorCompatFactory(VibratorModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VibratorCompat get() {
    // A non-Context object from the provider fails this cast with ClassCastException.
    return providesVibratorCompat(module, (Context) contextProvider.get());
  }

  public static VibratorModule_ProvidesVibratorCompatFactory create(VibratorModule module,
      Provider contextProvider) {
    return new VibratorModule_ProvidesVibratorCompatFactory(module, contextProvider);
  }

  public static VibratorCompat providesVibratorCompat(VibratorModule instance, Context context) {
    VibratorCompat compat = instance.providesVibratorCompat(context);
    Preconditions.checkNotNullFromProvides(compat);
    return compat;
  }
}
