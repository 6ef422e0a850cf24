package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.vibrator;

import android.content.Context;

import com.meldalio.pumpcontrol.common.vibration.VibratorCompat;

import nt.d_2;
import nt.g_2;

/**
 * Builds VibratorCompat from the module, using a Context from the injected provider.
 */
public final class VibratorModule_ProvidesVibratorCompatFactory implements d_2 {
  private final VibratorModule module;

  private final g_2 contextProvider;

  private VibratorModule_ProvidesVibratorCompatFactory(VibratorModule module,
      g_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VibratorCompat get() {
    // Each get() fetches the Context and calls the module again; no instance is kept here.
    return providesVibratorCompat(module, (Context) contextProvider.get());
  }

  public static VibratorModule_ProvidesVibratorCompatFactory create(VibratorModule module,
      g_2 contextProvider) {
    return new VibratorModule_ProvidesVibratorCompatFactory(module, contextProvider);
  }

  public static VibratorCompat providesVibratorCompat(VibratorModule instance, Context context) {
    VibratorCompat compat = instance.providesVibratorCompat(context);
    hz.g_2.n(compat);
    return compat;
  }
}
