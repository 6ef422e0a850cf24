/*
 * Provides a List of GlucometerElement by resolving a GlucometerElementFactory and passing it to
 * HardwareModule.providesprotectedGlucometerElements. The list therefore depends on the binding
 * built by HardwareModule_ProvidesGlucometerElementProviderFactory, and get() delegates to a
 * static method that rejects a null list.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.glucometer.GlucometerElement;
import com.meldalio.logbook.common.glucometer.GlucometerElementFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * The binding key is the generic type List<GlucometerElement> itself, so this factory is matched
 * by that full type.
 */
public final class HardwareModule_ProvidesprotectedGlucometerElementsFactory implements Factory<List<GlucometerElement>> {
  private final HardwareModule module;

  private final Provider<GlucometerElementFactory> glucometerElementFactoryProvider;

  public HardwareModule_ProvidesprotectedGlucometerElementsFactory(HardwareModule module,
      Provider<GlucometerElementFactory> glucometerElementFactoryProvider) {
    this.module = module;
    this.glucometerElementFactoryProvider = glucometerElementFactoryProvider;
  }

  @Override
  public List<GlucometerElement> get() {
    // A fresh GlucometerElementFactory is requested on each call before the list is built.
    return providesprotectedGlucometerElements(module, glucometerElementFactoryProvider.get());
  }

  public static HardwareModule_ProvidesprotectedGlucometerElementsFactory create(
      HardwareModule module,
      Provider<GlucometerElementFactory> glucometerElementFactoryProvider) {
    return new HardwareModule_ProvidesprotectedGlucometerElementsFactory(module, glucometerElementFactoryProvider);
  }

  public static List<GlucometerElement> providesprotectedGlucometerElements(HardwareModule instance,
      GlucometerElementFactory glucometerElementFactory) {
    // Only the list reference is checked: a null list throws NullPointerException, while an empty
    // list or null elements pass through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesprotectedGlucometerElements(glucometerElementFactory));
  }
}
