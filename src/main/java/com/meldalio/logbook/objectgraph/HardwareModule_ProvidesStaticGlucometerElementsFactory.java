/*
 * Supplies the GlucometerElement list by resolving a GlucometerElementProvider and passing it to
 * the static HardwareModule.providesStaticGlucometerElements method each time get() is called.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.hardware.hardwaredata.GlucometerElement;
import com.meldalio.logbook.hardware.hardwaredata.GlucometerElementProvider;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HardwareModule_ProvidesStaticGlucometerElementsFactory implements Factory<List<GlucometerElement>> {
  private final Provider<GlucometerElementProvider> glucometerElementProvider;

  public HardwareModule_ProvidesStaticGlucometerElementsFactory(
      Provider<GlucometerElementProvider> glucometerElementProvider) {
    assert glucometerElementProvider != null;
    this.glucometerElementProvider = glucometerElementProvider;
  }

  @Override
  public List<GlucometerElement> get() {
    // No module instance is involved, and nothing is cached here. Whether repeated calls share one
    // list depends on the static method.
    List<GlucometerElement> provided = HardwareModule.providesStaticGlucometerElements(glucometerElementProvider.get());
    // An empty list passes this check. Only null is rejected, with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<GlucometerElement>> create(
      Provider<GlucometerElementProvider> glucometerElementProvider) {  
    return new HardwareModule_ProvidesStaticGlucometerElementsFactory(glucometerElementProvider);
  }
}
